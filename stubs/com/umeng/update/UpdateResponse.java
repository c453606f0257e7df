// Stand-in for Umeng update (com.umeng.update; not served by any registry here): a new version's
// details. No update is ever found here, so none is made.
package com.umeng.update;

public class UpdateResponse {
}
