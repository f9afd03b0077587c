/*
 * Builder for AppIdentity messages; each constructor seeds GeneratedBuilder with the shared
 * AppIdentity default instance.
 */
package app.cast;

public final class AppIdentityBuilder extends GeneratedBuilder<AppIdentity, AppIdentityBuilder> {
    public AppIdentityBuilder() {
        super(AppIdentity.getDefaultInstance());
    }

    public AppIdentityBuilder(AccessTag tag) {
        super(AppIdentity.getDefaultInstance());
    }
}
