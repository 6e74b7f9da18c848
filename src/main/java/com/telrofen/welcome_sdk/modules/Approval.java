package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The Approval module.
 */
public class Approval extends BaseModule {

    /**
     * Set only by the three-argument constructor; the no-argument constructor leaves all three
     * false.
     */
    private boolean idEnabled;
    private boolean faceMatchDisabled;
    private boolean ineEnabled;

    /**
     * Instantiates a new Approval.
     */
    public Approval() {
        super(Modules.USER_APPROVAL);
    }

    /**
     * Instantiates a new Approval.
     *
     * @param idEnabled        the id enabled
     * @param faceMatchDisabled the face match disabled
     * @param ineEnabled        the ine enabled
     */
    public Approval(boolean idEnabled, boolean faceMatchDisabled, boolean ineEnabled) {
        super(Modules.USER_APPROVAL);

        this.idEnabled = idEnabled;
        this.faceMatchDisabled = faceMatchDisabled;
        this.ineEnabled = ineEnabled;
    }

    /**
     * Is id enabled boolean.
     *
     * @return the boolean
     */
    public final boolean isIdEnabled() {
        return idEnabled;
    }

    /**
     * Is face match disabled boolean.
     *
     * @return the boolean
     */
    public final boolean isFaceMatchDisabled() {
        return faceMatchDisabled;
    }

    /**
     * Is ine enabled boolean.
     *
     * @return the boolean
     */
    public final boolean isIneEnabled() {
        return ineEnabled;
    }

    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {

        verifyIfAfter(modulesToIncode, Modules.SELFIE);

        // This local idEnabled hides the field of the same name, so the branches depend only on
        // which modules are in the list.
        boolean idEnabled = modulesToIncode.contains(Modules.ID);
        boolean qrEnabled = modulesToIncode.contains(Modules.QR_SCAN);

        // With both ID and QR_SCAN present, either FACE_MATCH or INE_VALIDATION satisfies the
        // check, but INE_VALIDATION alone once face match is disabled.
        if (idEnabled && qrEnabled) {
            if (!faceMatchDisabled) {
                verifyIfAfterEither(modulesToIncode, Modules.FACE_MATCH, Modules.INE_VALIDATION);
            } else {
                verifyIfAfter(modulesToIncode, Modules.INE_VALIDATION);
            }
        } else if (idEnabled) {
            // ID without QR_SCAN and face match disabled: this branch checks nothing.
            if (!faceMatchDisabled) {
                verifyIfAfter(modulesToIncode, Modules.FACE_MATCH);
            }
        } else if (qrEnabled) {
            verifyIfAfter(modulesToIncode, Modules.INE_VALIDATION);
        } else {
            verifyIfAfterEither(modulesToIncode, Modules.ID, Modules.QR_SCAN);
        }

        // Runs after whichever branch applied, so a disabled face match is checked even when the
        // branch passed.
        if (faceMatchDisabled) {
            verifyNotTogether(modulesToIncode, Modules.FACE_MATCH);
        }
    }
}
