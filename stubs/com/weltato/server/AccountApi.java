package com.weltato.server;

/** Part of the server stand-in (see ServerStandIn): TODO. */
final class AccountApi {
    private final ServerStandIn server;

    AccountApi(ServerStandIn server) {
        this.server = server;
    }
}
