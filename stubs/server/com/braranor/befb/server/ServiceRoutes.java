/*
 * The backend stand-in's routes of the service area (see BackendServer).
 */
package com.braranor.befb.server;

public class ServiceRoutes {

    public static ServiceRoutes register(BackendServer backend) {
        ServiceRoutes routes = new ServiceRoutes();
        return routes;
    }
}
