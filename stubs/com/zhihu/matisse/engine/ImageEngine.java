// Stand-in for Matisse (com.zhihu.matisse), written from the app's calls: the image loader the
// app names. The stand-in's picker is the system's, so it draws no thumbnails of its own.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
