/*
 * Holds one token string, set through the constructor or the setter. NetworkService.putRODOConsent
 * parses its reply into this type.
 */
package pl.tallevio.lenovoretailapp.networking.model;

public class RODOStatusRequest {
    private String token;

    public RODOStatusRequest(String token) {
        this.token = token;
    }

    public RODOStatusRequest() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
