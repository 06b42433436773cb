// Stand-in for Google Play services' cast ApplicationMetadata: names the receiver application running on the connected device.
package com.google.android.gms.cast;

public class ApplicationMetadata {

    private final String name;

    public ApplicationMetadata(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "ApplicationMetadata[" + name + "]";
    }
}
