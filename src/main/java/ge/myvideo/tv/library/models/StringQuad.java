/*
 * Holds four public, independently settable string values with no behaviour.
 */
package ge.myvideo.tv.library.models;

public class StringQuad {
    public String firstValue;

    public String secondValue;

    public String thirdValue;

    public String fourthValue;
}
