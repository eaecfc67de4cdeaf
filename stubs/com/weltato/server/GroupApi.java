package com.weltato.server;

/** Part of the server stand-in (see ServerStandIn): TODO. */
final class GroupApi {
    private final ServerStandIn server;

    GroupApi(ServerStandIn server) {
        this.server = server;
    }
}
