package im.zego.zim.entity;

/**
 * Options for importing local messages.
 */
public class ZIMMessageImportConfig {
}
