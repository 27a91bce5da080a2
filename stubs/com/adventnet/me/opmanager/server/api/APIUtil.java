package com.adventnet.me.opmanager.server.api;

import org.json.JSONObject;

import java.util.Map;

/**
 * Stand-in for the host's API helper, handing on to org.json.
 */
public class APIUtil {

    public JSONObject mapToJSON(Map map) {
        return new JSONObject(map);
    }
}
