// Stand-in for Play Core's binder base of the app-side asset-pack extraction service: a binder with
// no interface descriptor, like the other Play service stubs.
package internal;

import play.core.ipc.BinderBase;

public class ServiceStub extends BinderBase {
    public ServiceStub() {
        super(null);
    }
}
