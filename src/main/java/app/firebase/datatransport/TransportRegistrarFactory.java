/*
 * Component factory whose create call passes the container to a static method on the registrar
 * class and returns that result unchanged.
 */
package app.firebase.datatransport;

public final class TransportRegistrarFactory implements com.google.firebase.components.ComponentFactory {


    @Override
    public java.lang.Object create(com.google.firebase.components.ComponentContainer componentContainer) {
        return com.google.firebase.datatransport.TransportRegistrar.a(componentContainer);
    }
}
