/*
 * Abstract base type carrying the FemaleKtxDataSource contract, adding no members.
 */
package ru.lannera.trainer.fit.db.captug

abstract class FemaleDataSource : FemaleKtxDataSource
