package ge.myvideo.tv.library.models;

/**
 * Holds a name, an untyped payload and a Class. Only the name has a getter.
 */
public class ClassValueHolder {
    private String name;

    private Object payload;

    private Class type;

    public ClassValueHolder(String name) {
        super();
        this.name = name;
    }

    /**
     * @param payload the payload to set
     */
    public void setPayload(Object payload) {
        this.payload = payload;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param type the type to set
     */
    public void setType(Class type) {
        this.type = type;
    }
}
