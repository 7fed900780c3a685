/*
 * Builds one-line, readable summaries of report filter settings, with one static method per filter
 * type, each adding "Label: value" pieces joined by " | " in a StringBuilder. Codes held in a
 * filter, such as unit, user, citizen, motive, benefit or record, are turned into names through
 * UtilFilter lookups, and dates go through Util.formatDateBR. A SQLException from a lookup is
 * printed and that piece's value is left out, so a string is still returned. The methods share no
 * state and may be called in any order.
 */
package br.com.ralronex.social.filters;

import br.com.ralronex.model.Unidade;
import br.com.ralronex.social.model.filters.AtaReuniaoFilter;
import br.com.ralronex.social.model.filters.AtendimentoBasicoFilter;
import br.com.ralronex.social.model.filters.AtendimentoRealizadoAosMunicipesFilter;
import br.com.ralronex.social.model.filters.AtividadeColetivaInscricaoAbertaFilter;
import br.com.ralronex.social.model.filters.AtividadeColetivaProfissionalFilter;
import br.com.ralronex.social.model.filters.BeneficiosPorAtendenteFilter;
import br.com.ralronex.social.model.filters.CertidaoLiberatoriaFilter;
import br.com.ralronex.social.model.filters.CidadaosCadastradosFilter;
import br.com.ralronex.social.model.filters.ProntuarioSuasFilter;
import br.com.ralronex.social.model.filters.ResumoGeralFilter;
import br.com.ralronex.util.Util;
import br.com.ralronex.util.UtilFilter;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.lang3.StringUtils;

/**
 * Declared abstract and holding only static methods, so callers use it without creating instances.
 */
public abstract class FormatFilters {
        
    /**
     * Gives "Unidade: Todas | Período: <dti> à <dtf> | Tipo: <TP>" when no unit code is set, or
     * the unit's description in place of Todas.
     */
    public static String filterResumoGeral(ResumoGeralFilter filter){
        StringBuilder builder = new StringBuilder();
        builder.append("Unidade: ");
        if(filter.getUniCodigo() != null){
            try {
                Unidade unidade = UtilFilter.getUnidadePorCodigo(filter.getUniCodigo());
                // The " | " is added only when the lookup succeeds, so after a SQLException
                // "Unidade: " is followed directly by "Período:".
                builder.append(unidade.getUniDescricao().concat(" | "));
            } catch (SQLException e) {
                e.printStackTrace();
            }  
        }else{
            builder.append("Todas | ");
        }
        
        String dti = Util.formatDateBR(filter.getDtInicial());
        String dtf = Util.formatDateBR(filter.getDtFinal());        
        builder.append("Período: ").append(dti).append(" à ").append(dtf);
        // name() returns the enum constant's declared name, not a translated label.
        builder.append(" | Tipo: ").append(filter.getTp_rel().name());
        return builder.toString();
    }
    
    /**
     * Returns an empty string whatever the filter holds, so no summary is shown for this report.
     */
    public static String filterCertidaoLiberatoria(CertidaoLiberatoriaFilter filter){
        return "";
    }
    
    /**
     * Returns an empty string whatever the filter holds, as the method above does.
     */
    public static String filterAtaReuniao(AtaReuniaoFilter filter){
        return "";
    }
    
    
    
    /**
     * Gives the unit piece followed by the record status, with no period or type.
     */
    public static String filterAtividadeColetivaInscricaoAberta(AtividadeColetivaInscricaoAbertaFilter filter){
        StringBuilder builder = new StringBuilder();        
        builder.append("Unidade: ");
        if(filter.getUniCodigo() != null){
            try {
                Unidade unidade = UtilFilter.getUnidadePorCodigo(filter.getUniCodigo());
                builder.append(unidade.getUniDescricao().concat(" | "));
            } catch (SQLException e) {
                e.printStackTrace();
            }  
        }else{
            builder.append("Todas | ");
        }        
        
        builder.append(" Status:");
        // Any status containing a lowercase "t", such as "t" or "true", shows Ativo; anything
        // else, such as "f", shows Inativo.
        if (filter.getAsag_status().contains("t")) {
            builder.append("Ativo");
        } else {
            builder.append("Inativo");
        }       
        return builder.toString();
    }
    
    
    /**
     * Gives the unit, the chosen age ranges and the period, with "TODAS" written in capitals here
     * for a missing unit or range.
     */
    public static String filterAtendimentoRealizadoAosMunicipes(AtendimentoRealizadoAosMunicipesFilter filter) {
        StringBuilder builder = new StringBuilder();
        builder.append("Unidade: ");
        if (filter.getUniCodigo() != null) {
            try {
                Unidade unidade = UtilFilter.getUnidadePorCodigo(filter.getUniCodigo());
                builder.append(unidade.getUniDescricao().concat(" | "));
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else {
            builder.append("TODAS | ");
        }
        
        builder.append(" Faixa(s) Etária(s): ");
        String[] array;
        // A null range list means no range was chosen, shown as TODAS; ranges are only listed when
        // some were given.
        if (filter.getFaixa_etaria()== null ) {
            builder.append(" TODAS |");
        } else {
            // The ranges arrive as pipe-separated codes, and StringUtils.split drops empty tokens,
            // so "1||18" gives ["1", "18"] and appends " Entre 0 e 5 Entre 18 e 59".
            array = StringUtils.split(filter.getFaixa_etaria(), "|");            
            for (String s : array) {
                // Each code is the lower bound of its range, except "1", which stands for 0 to 5;
                // an unknown code adds nothing.
                switch (s) {
                    case "1":
                        builder.append(" Entre 0 e 5");
                        break;
                    case "6":
                        builder.append(" Entre 6 e 14");
                        break;

                    case "15":
                        builder.append(" Entre 15 e 17");
                        break;

                    case "18":
                        builder.append(" Entre 18 e 59");
                        break;

                    case "60":
                        builder.append(" 60 ou mais");
                        break;
                }
            }
            // Closes the range list so the period that follows is separated from it.
            builder.append(" |");
        }

        String dti = Util.formatDateBR(filter.getDt_inicial());
        String dtf = Util.formatDateBR(filter.getDt_final());
        builder.append("Período: ").append(dti).append(" à ").append(dtf);
        return builder.toString();
    }
    
    
    /**
     * Gives the record number and the name of its responsible person; if the lookup fails the text
     * ends at "Nº <code> | ".
     */
    public static String filterProntuarioSuas(ProntuarioSuasFilter filter){
        StringBuilder builder = new StringBuilder();
        builder.append("Prontuário SUAS Nº ").append(filter.getAspsCodigo()).append(" | ");
        try {
            String responsavel = UtilFilter.getResponsavelProntuarioSuas(filter.getAspsCodigo());
            builder.append("Responsável: ").append(responsavel);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
    
    /**
     * Puts the period first, then the unit, and adds the attendant and benefit only when the
     * filter sets them.
     */
    public static String filterBeneficiosPorAtendente(BeneficiosPorAtendenteFilter filter){
        StringBuilder builder = new StringBuilder();
        String dti = Util.formatDateBR(filter.getDtInicial());
        String dtf = Util.formatDateBR(filter.getDtFinal());
        builder.append("Período: ").append(dti).append(" à ").append(dtf);
        builder.append(" | Unidade Atendimento: ");
        if (filter.getUniCodigo() != null) {
            try {
                Unidade unidade = UtilFilter.getUnidadePorCodigo(filter.getUniCodigo());
                builder.append(unidade.getUniDescricao().concat(" | "));
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else {
            builder.append(" TODAS |");
        }
        if (filter.getProfissional() != null) {
            try {
                // getUsuarios returns a ResultSet, and the name is read from its usr_nome column.
                ResultSet responsavel = UtilFilter.getUsuarios(filter.getProfissional());
                builder.append("Atendente: ").append(responsavel.getString("usr_nome")).append(" | ");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        if (filter.getBeneficio() != null) {
            try {
                // Unlike the user lookup, getBeneficio returns the benefit's name directly as a
                // String.
                String beneficio = UtilFilter.getBeneficio(filter.getBeneficio());
                builder.append(" Benefício: ").append(beneficio).append(" | ");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }
    
    /**
     * Looks up the unit with no null branch, then adds each optional piece only when set; every
     * piece ends in " | ", so the result ends with one.
     */
    public static String filterCidadaosCadastrados(CidadaosCadastradosFilter filter) {
        StringBuilder builder = new StringBuilder();
        builder.append("Unidade: ");
        try {
            Unidade unidade = UtilFilter.getUnidadePorCodigo(filter.getUniCodigo());
            builder.append(unidade.getUniDescricao().concat(" | "));
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (filter.getProfissional() != null) {
            builder.append("Profissional: ");
            try {
                ResultSet rs = UtilFilter.getUsuarios(filter.getProfissional());
                builder.append(rs.getString("usr_nome").concat(" | "));
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        if (filter.getDtInicial() != null) {
            String dti = Util.formatDateBR(filter.getDtInicial());
            builder.append("Data Inicial: ").append(dti.concat(" | "));
        }
        if (filter.getDtFinal() != null) {
            String dtf = Util.formatDateBR(filter.getDtFinal());
            builder.append("Data Final: ").append(dtf.concat(" | "));
        }

        if (filter.getCidadao() != null) {
            builder.append("Cidadão: ");
            try {
                // The citizen comes from getUsuario, singular, whose result carries the name in
                // usu_nome, whereas staff come from getUsuarios in usr_nome.
                ResultSet rs = UtilFilter.getUsuario(filter.getCidadao());
                builder.append(rs.getString("usu_nome").concat(" | "));
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }
    
    /**
     * Puts each separator before its piece rather than after, so the text never ends with " | ";
     * the report type is always added last.
     */
    public static String filterAtividadeColetivaProfissional(AtividadeColetivaProfissionalFilter filter){
        StringBuilder builder = new StringBuilder();
        builder.append("Unidade: ");
        try {
            Unidade unidade = UtilFilter.getUnidadePorCodigo(filter.getUniCodigo());
            builder.append(unidade.getUniDescricao());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        
        if(filter.getProfissional() != null){
            builder.append(" | Profissional: ");
            try {
                ResultSet rs = UtilFilter.getUsuarios(filter.getProfissional());
                builder.append(rs.getString("usr_nome"));
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        
        if(filter.getDtInicial() != null){
            String dti = Util.formatDateBR(filter.getDtInicial());
            builder.append(" | Data Inicial: ").append(dti);
        }
        
        if(filter.getDtFinal() != null){
            String dtf = Util.formatDateBR(filter.getDtFinal());
            builder.append(" | Data Final: ").append(dtf);
        }
        
        if(filter.getAtivo() != null){
            // getAtivo is a Boolean, so null leaves the status out, true shows Ativo and false
            // shows Inativo.
            builder.append(" | Status: ".concat(filter.getAtivo() == true ? "Ativo" : "Inativo"));
        }
        
        builder.append(" | Tipo: ").append(filter.getTpRel().name());
        
        return builder.toString();
    }
    
    /**
     * Uses the same layout as the collective activity summary, with an optional motive in place of
     * the status.
     */
    public static String filterAtendimentoBasico(AtendimentoBasicoFilter filter){
        StringBuilder builder = new StringBuilder();
        builder.append("Unidade: ");
        try {
            Unidade unidade = UtilFilter.getUnidadePorCodigo(filter.getUniCodigo());
            builder.append(unidade.getUniDescricao());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        
        if(filter.getProfissional() != null){
            builder.append(" | Profissional: ");
            try {
                ResultSet rs = UtilFilter.getUsuarios(filter.getProfissional());
                builder.append(rs.getString("usr_nome"));
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        
        if(filter.getDtInicial() != null){
            String dti = Util.formatDateBR(filter.getDtInicial());
            builder.append(" | Data Inicial: ").append(dti);
        }
        
        if(filter.getDtFinal() != null){
            String dtf = Util.formatDateBR(filter.getDtFinal());
            builder.append(" | Data Final: ").append(dtf);
        }
        
        if(filter.getMotivo() != null){
            builder.append(" | Motivo: ");
            try {
                // The motive's name is read from the asam_nome column of the ResultSet from
                // getMotivos.
                ResultSet rs = UtilFilter.getMotivos(filter.getMotivo());
                builder.append(rs.getString("asam_nome"));
            } catch (SQLException e) {
                e.printStackTrace();
            }            
        }
        
        builder.append(" | Tipo: ").append(filter.getTpRel().name());
        
        return builder.toString();
    }
}
