/*
 * The backend stand-in's routes of the account area (see BackendServer).
 */
package com.braranor.befb.server;

public class AccountRoutes {

    public static AccountRoutes register(BackendServer backend) {
        AccountRoutes routes = new AccountRoutes();
        return routes;
    }
}
