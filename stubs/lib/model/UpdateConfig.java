/*
 * Stand-in for UpdateAppUtils' update settings (model.UpdateConfig), which no registry serves. The
 * two app versions spell the properties differently (isForce / force, ...), so both getter
 * spellings share one setter. Only force changes what the stand-in does.
 */
package model;

public class UpdateConfig {
    private boolean force;
    private boolean showNotification;
    private boolean alwaysShowDownLoadDialog;
    private int downloadBy;

    public boolean isForce() { return force; }

    public boolean getForce() { return force; }

    public void setForce(boolean force) { this.force = force; }

    public boolean isShowNotification() { return showNotification; }

    public boolean getShowNotification() { return showNotification; }

    public void setShowNotification(boolean showNotification) { this.showNotification = showNotification; }

    public boolean isAlwaysShowDownLoadDialog() { return alwaysShowDownLoadDialog; }

    public boolean getAlwaysShowDownLoadDialog() { return alwaysShowDownLoadDialog; }

    public void setAlwaysShowDownLoadDialog(boolean always) { this.alwaysShowDownLoadDialog = always; }

    public int getDownloadBy() { return downloadBy; }

    public void setDownloadBy(int downloadBy) { this.downloadBy = downloadBy; }
}
