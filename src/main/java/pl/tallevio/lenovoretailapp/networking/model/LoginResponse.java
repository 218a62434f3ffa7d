package pl.tallevio.lenovoretailapp.networking.model;

import pl.tallevio.lenovoretailapp.mvp.model.User;

/**
 * Reply of NetworkService.login: the token, without the "bearer " prefix, and the user.
 */
public class LoginResponse {
    private String token;
    private User user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Leaves the token out, because the reply is written to the log.
     */
    @Override
    public String toString() {
        return "LoginResponse{" +
                "user=" + user +
                '}';
    }
}
