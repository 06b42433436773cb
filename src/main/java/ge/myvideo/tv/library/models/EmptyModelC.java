/*
 * Declares an empty package-private class with no members or behaviour.
 */
package ge.myvideo.tv.library.models;

class EmptyModelC {

}
