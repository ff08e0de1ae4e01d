// Stand-in for the Instant Run runtime that BuildConfig imports: thrown for an unknown method signature.
package com.android.tools.ir.runtime;

public class InstantReloadException extends RuntimeException {
    public InstantReloadException(String message) {
        super(message);
    }
}
