package im.zego.zim.entity;

/**
 * Options for exporting local messages.
 */
public class ZIMMessageExportConfig {
}
