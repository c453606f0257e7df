/*
 * Groups images under one directory: a path, display name, cover image and image list, where two
 * folders are equal when their paths match ignoring case.
 */
package com.eltevan.apps.zhcs.baoliao.photo;

import java.util.List;

public class Folder{
	public String path;
	public String name;
	public BaseBean cover;
	public List<BaseBean> images;
	@Override
	public boolean equals(Object o) {
		try{
			Folder other = (Folder)o;
			return path.equalsIgnoreCase(other.path);
		}catch (ClassCastException e) {
			e.printStackTrace();
			return super.equals(o);
		}
	}
}
