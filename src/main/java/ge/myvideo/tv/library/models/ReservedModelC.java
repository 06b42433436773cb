/*
 * Declares an empty package-private class with no members.
 */
package ge.myvideo.tv.library.models;

class ReservedModelC {
}
