package app.cast;

public final class AppIdentityBuilder extends MessageBuilderBase<AppIdentity, AppIdentityBuilder> {
    public AppIdentityBuilder() {
        super(AppIdentity.getDefaultInstance());
    }

    public AppIdentityBuilder(AccessTag tag) {
        super(AppIdentity.getDefaultInstance());
    }
}
