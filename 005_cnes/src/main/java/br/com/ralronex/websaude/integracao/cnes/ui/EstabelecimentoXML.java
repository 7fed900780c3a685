/*
 * One row of the grid. It pairs an Estabelecimento taken from the XML with a flag that says
 * whether that establishment is imported as a service provider. The four text columns are filled
 * separately through their setters. The tests expect every row of a fresh database to start with
 * the flag true.
 */
package br.com.ralronex.websaude.integracao.cnes.ui;

import br.com.ralronex.websaude.integracao.cnes.backend.model.Estabelecimento;

import java.io.Serializable;

/**
 * Linha da grade: estabelecimento do XML e se é prestador de serviço.
 */
public class EstabelecimentoXML implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Package-private, with a setter but no getter, so other classes of this package read e and
     * ehPrestador directly.
     */
    Estabelecimento e;
    boolean ehPrestador;
    private String cnes;
    private String cnpj;
    private String nomeFantasia;
    private String razaoSocial;

    public void setE(Estabelecimento e) {
        this.e = e;
    }

    public boolean isEhPrestador() {
        return ehPrestador;
    }

    public void setEhPrestador(boolean ehPrestador) {
        this.ehPrestador = ehPrestador;
    }

    public String getCnes() {
        return cnes;
    }

    public void setCnes(String cnes) {
        this.cnes = cnes;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getNomeFantasia() {
        return nomeFantasia;
    }

    public void setNomeFantasia(String nomeFantasia) {
        this.nomeFantasia = nomeFantasia;
    }

    public String getRazaoSocial() {
        return razaoSocial;
    }

    public void setRazaoSocial(String razaoSocial) {
        this.razaoSocial = razaoSocial;
    }
}
