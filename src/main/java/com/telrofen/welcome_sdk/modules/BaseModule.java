package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * A module of the flow; each one checks its place among the modules to run.
 */
public abstract class BaseModule {

    private final Modules module;

    protected BaseModule(Modules module) {
        this.module = module;
    }

    public final Modules getModule() {
        return module;
    }

    /**
     * Checks this module's place in the ordered list of modules of the flow.
     */
    public abstract void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException;

    /** This module must come after {@code other}, which must be in the list. */
    protected final void verifyIfAfter(List<Modules> modules, Modules other) throws ModuleConfigurationException {
        int before = modules.indexOf(other);
        if (before < 0 || before > modules.indexOf(module)) {
            throw new ModuleConfigurationException(module + " must be after " + other);
        }
    }

    /** This module must come after {@code first} or after {@code second}. */
    protected final void verifyIfAfterEither(List<Modules> modules, Modules first, Modules second)
            throws ModuleConfigurationException {
        int own = modules.indexOf(module);
        int a = modules.indexOf(first);
        int b = modules.indexOf(second);
        if (!((a >= 0 && a < own) || (b >= 0 && b < own))) {
            throw new ModuleConfigurationException(module + " must be after " + first + " or " + second);
        }
    }

    /** When {@code other} is in the list, this module must come before it. */
    protected final void verifyNotAfter(List<Modules> modules, Modules other) throws ModuleConfigurationException {
        int after = modules.indexOf(other);
        if (after >= 0 && after < modules.indexOf(module)) {
            throw new ModuleConfigurationException(module + " must not be after " + other);
        }
    }

    /** {@code other} must not be in the flow together with this module. */
    protected final void verifyNotTogether(List<Modules> modules, Modules other) throws ModuleConfigurationException {
        if (modules.contains(other)) {
            throw new ModuleConfigurationException(module + " can't be together with " + other);
        }
    }

    /** Modules that add or process user data must run before the approval. */
    protected final void verifyAddAndProcessDataNotAfterApprove(List<Modules> modules)
            throws ModuleConfigurationException {
        verifyNotAfter(modules, Modules.USER_APPROVAL);
    }
}
