/*
 * The backend stand-in's routes of the settings area (see BackendServer).
 */
package com.braranor.befb.server;

public class SettingsRoutes {

    public static SettingsRoutes register(BackendServer backend) {
        SettingsRoutes routes = new SettingsRoutes();
        return routes;
    }
}
