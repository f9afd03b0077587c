/*
 * Abstract service-side base for SplitInstallService, with a null BinderBase descriptor.
 */
package play.core.ipc;

public abstract class SplitInstallServiceStub extends BinderBase implements SplitInstallService {
    public static final int DEFAULT_FLAGS = 0;

    protected SplitInstallServiceStub() {
        super(null);
    }
}
