/*
 * Handles a disconnect by removing the death recipient and clearing service and binding, so the
 * next BindServiceTask binds again. If service is already null the call throws, and run() swallows
 * the exception since this task has no completer.
 */
package play.core.ipc;

public final class UnlinkToDeathTask extends ListenerTask {
    public final ServiceConnectionImpl connection;

    public UnlinkToDeathTask(ServiceConnectionImpl connection) {
        super();
        this.connection = connection;
    }

    @Override
    public final void execute() {
        ServiceState state = this.connection.state;
        state.logger.log(4, "unlinkToDeath", new Object[0]);
        state.service.asBinder().unlinkToDeath(state.deathRecipient, 0);
        this.connection.state.service = null;
        this.connection.state.binding = false;
    }
}
