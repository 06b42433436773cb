/*
 * Declares an empty package-private class with no fields or methods.
 */
package ge.myvideo.tv.library.datatype;

class EmptyCardHolder {
}
