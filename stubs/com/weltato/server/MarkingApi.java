package com.weltato.server;

/** Part of the server stand-in (see ServerStandIn): TODO. */
final class MarkingApi {
    private final ServerStandIn server;

    MarkingApi(ServerStandIn server) {
        this.server = server;
    }
}
