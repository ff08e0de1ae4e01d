package com.gartatix.inventario;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;

public final class BuildConfig {
    public static final long serialVersionUID = -7307253912834415354L;
    public static final String APPLICATION_ID = "com.gartatix.inventario";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    // Fields from build type: debug
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static transient volatile IncrementalChange $change;

    BuildConfig(Object[] objArr, InstantReloadException instantReloadException) {
        initDispatch(objArr, instantReloadException);
    }

    public BuildConfig() {
        initNoArgs();
    }

    // Routes calls to superclass methods, selected by the hash of the method signature.
    public static Object access$super(BuildConfig buildConfig, String methodSignature, Object... args) {
        try {
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    return buildConfig.superToString();
                case -1554832987:
                    buildConfig.superFinalize();
                    return null;
                case -1021472056:
                    buildConfig.superWait(((Number) args[0]).longValue());
                    return null;
                case 201261558:
                    return buildConfig.superGetClass();
                case 1403628309:
                    return new Integer(buildConfig.superHashCode());
                case 1814730534:
                    return new Boolean(buildConfig.superEquals(args[0]));
                case 2025021518:
                    return buildConfig.superClone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodSignature, methodSignature.hashCode(), "com/onw4rds/inventario/BuildConfig"));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void initNoArgs() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] access$dispatch = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/gartatix/inventario/BuildConfig;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] objArr = (Object[]) access$dispatch[0];
            initDispatch(access$dispatch, null);
            objArr[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/gartatix/inventario/BuildConfig;[Ljava/lang/Object;)V", objArr);
        }
    }

    private void initDispatch(Object[] objArr, InstantReloadException instantReloadException) {
        String str = (String) objArr[1];
        switch (str.hashCode()) {
            case -1968665286:
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", str, str.hashCode(), "com/onw4rds/inventario/BuildConfig"));
            case -181704079:
                initNoArgs();
                return;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String superToString() {
        return super.toString();
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }

    private void superWait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class superGetClass() {
        return super.getClass();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private boolean superEquals(Object other) {
        return super.equals(other);
    }

    private Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }
}
