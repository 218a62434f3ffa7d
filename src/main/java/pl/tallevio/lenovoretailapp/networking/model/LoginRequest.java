package pl.tallevio.lenovoretailapp.networking.model;

/**
 * Body of NetworkService.login: the credentials typed on the login screen. There is no toString,
 * so the password is never written to the log.
 */
public class LoginRequest {
    private String login;
    private String password;

    public LoginRequest(String login, String password) {
        this.login = login;
        this.password = password;
    }
}
