/*
 * The backend stand-in's routes of the wallet area (see BackendServer).
 */
package com.braranor.befb.server;

public class WalletRoutes {

    public static WalletRoutes register(BackendServer backend) {
        WalletRoutes routes = new WalletRoutes();
        return routes;
    }
}
