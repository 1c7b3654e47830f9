// Stand-in for the Facebook SDK's GraphResponse: the answer of a Graph request, whose JSON the callback receives.
package com.facebook;

public class GraphResponse {
    GraphResponse() {
    }
}
