/*
 * The backend stand-in's routes of the order area (see BackendServer).
 */
package com.braranor.befb.server;

public class OrderRoutes {

    public static OrderRoutes register(BackendServer backend) {
        OrderRoutes routes = new OrderRoutes();
        return routes;
    }
}
