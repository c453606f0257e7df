// Stand-in for MobLink (com.mob.moblink; not served by any registry here): the page path and
// parameters a link opens the app with. No link service runs here, so none arrives.
package com.mob.moblink;

import java.util.HashMap;

public class Scene {
    public String path;
    public HashMap<String, Object> params;
}
