// Stand-in for the QQ connect SDK's access token (com.tencent.connect.auth.QQToken), under the name
// this app imports (not served by any registry).
package sdk.qq.connect.auth;

public class AuthToken {
    private final String appId;
    private String openId;
    private String accessToken;
    private long expireTimeMillis;

    public AuthToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /** expiresIn is in seconds, as QQ sends it. */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        long seconds;
        try {
            seconds = Long.parseLong(expiresIn);
        } catch (NumberFormatException e) {
            seconds = 0;
        }
        expireTimeMillis = System.currentTimeMillis() + seconds * 1000;
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null && System.currentTimeMillis() < expireTimeMillis;
    }
}
