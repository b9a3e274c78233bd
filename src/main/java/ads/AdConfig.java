package ads;

/**
 * The "adConfig" part of the server-list answer. Nothing reads its content
 * (ServerListConfig.getTapsellConfig gives null), so it holds no fields.
 */
public class AdConfig {
}
