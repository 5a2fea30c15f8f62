/*
 * An order held by the backend stand-in (BackendServer.orders): made by the service screens, listed on the order
 * screens, paid from the pay screen, taken and served by a lawyer.
 */
package com.braranor.befb.server;

import com.google.gson.JsonObject;

public class ServerOrder {
    public String uid;
    public String orderNo;
    /** The phone of the user who ordered. */
    public String phone;
    public String serviceType = "";
    public String serviceName = "";
    public String category = "";
    public String content = "";
    public String address = "";
    public float amount;
    public float tailAmount;
    public boolean paid;
    public int status;
    /** The phone of the lawyer who took it, "" while nobody has. */
    public String lawyerPhone = "";
    public String createTime = "";
    /** Anything else an area keeps about the order. */
    public final JsonObject extra = new JsonObject();
}
