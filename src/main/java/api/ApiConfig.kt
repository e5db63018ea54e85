package api

/**
 * Where the app's backend is. The system property skins.baseUrl points it at another server;
 * without it the backend is looked for on this machine.
 */
class ApiConfig {
    val baseUrl: String = System.getProperty("skins.baseUrl", "http://127.0.0.1:8080")
}
