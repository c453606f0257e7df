// Stand-in for Matisse (com.zhihu.matisse), written from the app's calls: the Glide loader the app
// picks (see ImageEngine).
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
