// Stand-in for Firebase's InstanceIdResult (Firebase needs a project and the network): the locally made token.
package com.google.firebase.iid;

public class InstanceIdResult {
    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
