package com.weltato.server;

/** Part of the server stand-in (see ServerStandIn): TODO. */
final class ArbitrationApi {
    private final ServerStandIn server;

    ArbitrationApi(ServerStandIn server) {
        this.server = server;
    }
}
