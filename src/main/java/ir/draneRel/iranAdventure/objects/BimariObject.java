/*
 * Serializable record holding a numeric id, fourteen text fields and a bookmark flag; being
 * serializable lets MainActivity send it to ShowActivity as an Intent extra. Each setter returns
 * this, so calls can be chained when a record is built. The text fields start as "", so an unset
 * field reads as empty rather than null, but a setter given null stores null.
 */
package ir.draneRel.iranAdventure.objects;

import java.io.Serializable;

public class BimariObject implements Serializable {

    /**
     * A fixed value keeps the serialized form readable across builds as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    private long id;
    /**
     * Empty defaults mean a partly filled record still gives ShowActivity a string for every row.
     */
    private String nameEn = "", nameFa = "", sharayet = "", rejim = "", faaliat = "", daroo = "", osool = "", avarez = "";
    private String avagheb = "", pishgiri = "", avamel = "", elat = "", alayem = "", tozih = "";
    /**
     * Holds the bookmark state; ShowActivity writes it to the database through editIsBook and then
     * updates this copy to match.
     */
    private boolean isBook = false;

    public long getId() {
        return id;
    }

    /**
     * The id stays 0 until set, and ShowActivity passes it to editIsBook to find the row to
     * update.
     */
    public BimariObject setId(long id) {
        this.id = id;
        return this;
    }

    public String getNameEn() {
        return nameEn;
    }

    public BimariObject setNameEn(String nameEn) {
        this.nameEn = nameEn;
        return this;
    }

    public String getNameFa() {
        return nameFa;
    }

    public BimariObject setNameFa(String nameFa) {
        this.nameFa = nameFa;
        return this;
    }

    public String getSharayet() {
        return sharayet;
    }

    public BimariObject setSharayet(String sharayet) {
        this.sharayet = sharayet;
        return this;
    }

    public String getRejim() {
        return rejim;
    }

    public BimariObject setRejim(String rejim) {
        this.rejim = rejim;
        return this;
    }

    public String getFaaliat() {
        return faaliat;
    }

    public BimariObject setFaaliat(String faaliat) {
        this.faaliat = faaliat;
        return this;
    }

    public String getDaroo() {
        return daroo;
    }

    public BimariObject setDaroo(String daroo) {
        this.daroo = daroo;
        return this;
    }

    public String getOsool() {
        return osool;
    }

    public BimariObject setOsool(String osool) {
        this.osool = osool;
        return this;
    }

    public String getAvarez() {
        return avarez;
    }

    public BimariObject setAvarez(String avarez) {
        this.avarez = avarez;
        return this;
    }

    public String getAvagheb() {
        return avagheb;
    }

    public BimariObject setAvagheb(String avagheb) {
        this.avagheb = avagheb;
        return this;
    }

    public String getPishgiri() {
        return pishgiri;
    }

    public BimariObject setPishgiri(String pishgiri) {
        this.pishgiri = pishgiri;
        return this;
    }

    public String getAvamel() {
        return avamel;
    }

    public BimariObject setAvamel(String avamel) {
        this.avamel = avamel;
        return this;
    }

    public String getElat() {
        return elat;
    }

    public BimariObject setElat(String elat) {
        this.elat = elat;
        return this;
    }

    public String getAlayem() {
        return alayem;
    }

    public BimariObject setAlayem(String alayem) {
        this.alayem = alayem;
        return this;
    }

    public String getTozih() {
        return tozih;
    }

    public BimariObject setTozih(String tozih) {
        this.tozih = tozih;
        return this;
    }

    public boolean isBook() {
        return isBook;
    }

    /**
     * Changes only this object; the stored flag is changed separately through DBHelper.editIsBook.
     */
    public BimariObject setIsBook(boolean isBook) {
        this.isBook = isBook;
        return this;
    }
}
