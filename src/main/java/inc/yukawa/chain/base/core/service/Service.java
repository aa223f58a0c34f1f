package inc.yukawa.chain.base.core.service;

/**
 * Generic interface, denoting that this Service can be started and stopped dynamically
 */
public interface Service {

    /**
     * Start the service
     */
    void start();

    /**
     * Stop the service
     */
    void stop();
}
