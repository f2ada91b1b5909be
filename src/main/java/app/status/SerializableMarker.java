package app.status;

import java.io.Serializable;

/**
 * Empty class that implements Serializable, so its instances can pass through Java object
 * serialization.
 */
public class SerializableMarker implements Serializable {
}
