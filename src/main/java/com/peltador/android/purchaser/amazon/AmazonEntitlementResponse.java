package com.peltador.android.purchaser.amazon;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.peltador.android.util.JsonMapper;

import java.io.IOException;

/**
 * The entitlements server's answer to a posted Amazon receipt: the JSON it returned, with the NYT-S
 * session cookie that came back with it.
 */
public class AmazonEntitlementResponse {

    public final JsonNode body;
    public final String nytS;

    public AmazonEntitlementResponse(JsonParser parser, String nytS) throws IOException {
        this.body = new JsonMapper().readTree(parser);
        this.nytS = nytS;
    }
}
