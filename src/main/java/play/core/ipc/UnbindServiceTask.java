/*
 * Unbinds only when a service is held, then clears binding, service and connection so the next
 * BindServiceTask starts a fresh bind. While a bind is still pending it does nothing.
 */
package play.core.ipc;

public final class UnbindServiceTask extends ListenerTask {
    public final ServiceState state;

    public UnbindServiceTask(ServiceState state) {
        super();
        this.state = state;
    }

    @Override
    public final void execute() {
        ServiceState state = this.state;
        if (state.service != null) {
            state.logger.log(4, "Unbind from service.", new Object[0]);
            ServiceState state2 = this.state;
            state2.context.unbindService(state2.connection);
            this.state.binding = false;
            this.state.service = null;
            this.state.connection = null;
        }
    }
}
