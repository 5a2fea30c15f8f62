/*
 * Empty marker type; get, put and remove are declared on each implementing class instead.
 */
package com.braranor.befb.utils.image.cache;

public interface ImageCache {

}
