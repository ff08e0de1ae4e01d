// Stand-in for the Instant Run runtime that BuildConfig imports: a change that takes over calls.
package com.android.tools.ir.runtime;

public interface IncrementalChange {
    Object _access$dispatch(String methodSignature, Object... args);
}
