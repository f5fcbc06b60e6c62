/*
 * Holder for a public name and attribute map; the int constructor has an empty body and leaves
 * both null.
 */
package app.auth;

import java.util.Map;

public final class UserInfoHolder {

    public String name;

    public Map<String, Object> attributes;

    public UserInfoHolder() {
        throw null;
    }

    public UserInfoHolder(int i) {}
}
