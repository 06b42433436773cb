/*
 * Declares no members; JsonLoader.cache holds values of this type.
 */
package ge.myvideo.tv.library.util;

class CachedResponse {}
