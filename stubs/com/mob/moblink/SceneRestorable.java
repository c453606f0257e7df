// Stand-in for MobLink (com.mob.moblink; not served by any registry here): a screen that a link
// can open. No link service runs here, so onReturnSceneData is never called.
package com.mob.moblink;

public interface SceneRestorable {
    void onReturnSceneData(Scene scene);
}
