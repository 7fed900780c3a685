/*
 * Builds the one-line, human-readable summary of the filters chosen for a report, with one static
 * method per filter type, each returning a String. Every method puts a new StringBuilder in the
 * shared static field, appends fixed Portuguese labels and dates formatted by Util.formatDateBR,
 * and turns numeric codes into names. It does that with single-row lookups through
 * Util.resolveResultSet or the UtilFilter helpers, reading only the first row of each result.
 * Short letter codes for status, risk, situation and exit type become labels through switch
 * statements. Four methods let SQLException reach the caller; the rest catch it, print the stack
 * trace and return whatever text was built before the failure.
 */
package br.com.ralronex.saude.filters;

import br.com.ralronex.enuns.TipoRelEnum;
import br.com.ralronex.model.Unidade;
import br.com.ralronex.saude.model.filters.EstatisticasAreaMicroAreaFilter;
import br.com.ralronex.saude.model.filters.FilaDeEsperaFilter;
import br.com.ralronex.saude.model.filters.agendamento.AgendamentoExternoMedicoFilter;
import br.com.ralronex.saude.model.filters.agendamento.AgendamentoExternoUnidadeFilter;
import br.com.ralronex.saude.model.filters.agendamento.AgendamentoPorProfissionalFilter;
import br.com.ralronex.saude.model.filters.agendamento.AgendamentoPorUnidadeFilter;
import br.com.ralronex.saude.model.filters.agendamento.ConsultasAgendadasFilter;
import br.com.ralronex.saude.model.filters.bpa.BpaIdadeFilter;
import br.com.ralronex.saude.model.filters.bpa.ProcedimentosGeraisFilter;
import br.com.ralronex.saude.model.filters.bpa.ProcedimentosUnidadeFilter;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoCriancaFilter;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoFilter;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoHdiFilter;
import br.com.ralronex.saude.model.filters.farmacia.DispensacaoTipoReceitaFilter;
import br.com.ralronex.saude.model.filters.laboratorio.ExamesPorPrestadorFilter;
import br.com.ralronex.saude.model.filters.materiais.MovimentoSaidaFilter;
import br.com.ralronex.saude.model.filters.materiais.SaidaTransferenciaMateriaisFilter;
import br.com.ralronex.saude.model.filters.psf.BuscaAtivaFilter;
import br.com.ralronex.saude.model.filters.psf.DomicilioVinculadoFilter;
import br.com.ralronex.saude.model.filters.psf.VisitaDomiciliarFilter;
import br.com.ralronex.saude.model.filters.transporte.ViagensFilter;
import br.com.ralronex.saude.model.filters.vacinas.ControleVacinadosPorVacinaFilter;
import br.com.ralronex.util.Util;
import br.com.ralronex.util.UtilFilter;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

/**
 * Made up only of static members; being abstract it cannot be instantiated directly, so callers
 * use the static methods.
 */
public abstract class FormatFilters {

    /**
     * Scratch buffer shared by all methods. Each method assigns a fresh StringBuilder here as its
     * first step and returns its toString() at the end, so text from a finished call is not
     * carried into the next one.
     */
    private static StringBuilder builder;

    /**
     * Result is the two formatted dates joined by " à " followed by the report type, as in "<dti>
     * à <dtf> | Tipo: <NAME>". Unlike the other period summaries it has no "Período: " prefix and
     * runs no database lookup.
     */
    public static String filterAgendamentoPorUnidade(AgendamentoPorUnidadeFilter filter) {
        builder = new StringBuilder();
        String dti = Util.formatDateBR(filter.getDtInicial());
        String dtf = Util.formatDateBR(filter.getDtFinal());
        builder.append(dti).append(" à ").append(dtf);
        // name() gives the enum constant's identifier, not a display label. getTpRel() must be
        // non-null or this line throws.
        builder.append(" | Tipo: ").append(filter.getTpRel().name());
        return builder.toString();
    }


    /**
     * Lets SQLException from any lookup propagate instead of returning partial text. Parts are
     * joined with single spaces and no pipe separators. Each optional code (queue, patient, unit,
     * requesting professional, procedure) is skipped when it is null and also when its lookup
     * finds no row, so with only a type set the result is just "Tipo: Nome/CNS" or "Tipo: Apenas
     * CNS".
     */
    public static String filterFilaDeEspera(FilaDeEsperaFilter filter) throws SQLException {
        builder = new StringBuilder("Tipo:");
        // equals is called on getTpRel(), so the report type is required here. The NOME_CNS
        // constant produces " Apenas CNS" and every other constant produces " Nome/CNS".
        if(filter.getTpRel().equals(TipoRelEnum.NOME_CNS)){
            builder.append(" Apenas CNS");}
        else{
            builder.append(" Nome/CNS");
        }
        // The entry date is formatted only when present; a null date adds no " Dt Entrada: " part
        // at all.
        if (filter.getDataEntrada() != null) {
            builder.append(" Dt Entrada: ".concat(Util.formatDateBR(filter.getDataEntrada())));
        }
        if (filter.getFilaCodigo() != null) {
            // The query text is the SELECT followed by the code's toString(), run with an empty
            // parameter map. Only the first row is read, so a code that matches no row adds
            // nothing.
            ResultSet rs = Util.resolveResultSet("SELECT fila_nome from filas where fila_codigo = "
                    .concat(filter.getFilaCodigo().toString()), new HashMap<>());
            if (rs.next()) {
                builder.append(" Fila: ".concat(rs.getString("fila_nome")));
            }
        }
        // Reads usu_nome from the usuario table, a different table from the usuarios/usr_codigo
        // lookup below, which is labeled as the requesting professional.
        if (filter.getUsuCodigo() != null) {
            ResultSet rs = Util.resolveResultSet("SELECT usu_nome from usuario where usu_codigo = "
                    .concat(filter.getUsuCodigo().toString()), new HashMap<>());
            if (rs.next()) {
                builder.append(" Usuário: ".concat(rs.getString("usu_nome")));
            }
        }
        if (filter.getStatus() != null) {
            // Exact string match: "SA" appends " Status: Solicitação agendada". A code other than
            // AR, ES, SA or CA appends nothing, not even the "Status:" label.
            switch (filter.getStatus()) {
                case "AR":
                    builder.append(" Status: Aguardando Regulador");
                    break;
                case "ES":
                    builder.append(" Status: Em espera");
                    break;
                case "SA":
                    builder.append(" Status: Solicitação agendada");
                    break;
                case "CA":
                    builder.append(" Status: Cancelada");
                    break;
            }
        }
        // Unit codes are resolved to the uni_desc column; the same unidade query shape recurs in
        // most methods of this class.
        if (filter.getUniCodigo() != null) {
            ResultSet rs = Util.resolveResultSet("SELECT uni_desc from unidade where uni_codigo = "
                    .concat(filter.getUniCodigo().toString()), new HashMap<>());
            if (rs.next()) {
                builder.append(" Unidade Solicitante: ".concat(rs.getString("uni_desc")));
            }
        }
        // Looks up usuarios by usr_codigo, unlike the usuario/usu_codigo patient lookup above; the
        // two use different tables and different name columns.
        if (filter.getUsrCodigo() != null) {
            ResultSet rs = Util.resolveResultSet("SELECT usr_nome from usuarios where usr_codigo = "
                    .concat(filter.getUsrCodigo().toString()), new HashMap<>());
            if (rs.next()) {
                builder.append(" Profissional Solicitante: ".concat(rs.getString("usr_nome")));
            }
        }
        // Procedure codes resolve to proc_nome; without a matching row the " Procedimento: " part
        // is left out entirely.
        if (filter.getProcCodigo() != null) {
            ResultSet rs = Util.resolveResultSet("SELECT proc_nome from procedimento where proc_codigo = "
                    .concat(filter.getProcCodigo().toString()), new HashMap<>());
            if (rs.next()) {
                builder.append(" Procedimento: ".concat(rs.getString("proc_nome")));
            }
        }
        return builder.toString();
    }

    /**
     * Propagates SQLException to the caller. Parts are joined with leading spaces and no pipes.
     * With unit and professional null, team "12" and risk "A", the result is " Equipe: 12 Risco:
     * Alto", and the leading space stays.
     */
    public static String filterEstratificacaoHdi(EstratificacaoHdiFilter filter) throws SQLException {
        builder = new StringBuilder();
        if (filter.getUnidade() != null) {
            ResultSet rs = Util.resolveResultSet("SELECT uni_desc from unidade where uni_codigo = "
                    .concat(filter.getUnidade().toString()), new HashMap<>());
            if (rs.next()) {
                builder.append(" Unidade: ".concat(rs.getString("uni_desc")));
            }
        }
        // The professional name comes from usuarios.usr_nome and is shown as the responsible
        // professional.
        if (filter.getProfissional() != null) {
            ResultSet rs = Util.resolveResultSet("SELECT usr_nome from usuarios where usr_codigo = "
                    .concat(filter.getProfissional().toString()), new HashMap<>());
            if (rs.next()) {
                builder.append(" Profissional responsável: ".concat(rs.getString("usr_nome")));
            }
        }
        if (filter.getEquipe() != null) {
            // The team value is appended as stored. filterEstratificacao, by contrast, resolves it
            // to text through UtilFilter.getEquipePorNuIne first.
            builder.append(" Equipe: ").append(filter.getEquipe());
        }
        if (filter.getRisco() != null) {
            // The " Risco:" label is appended before the switch, so an unmatched code leaves the
            // label with no value. This method maps only A, M and B; "N" has no case here.
            builder.append(" Risco:");
            switch (filter.getRisco()) {
                case "A":
                    builder.append(" Alto");
                    break;
                case "M":
                    builder.append(" Médio");
                    break;
                case "B":
                    builder.append(" Baixo");
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * The unit gates the whole summary: a null unit returns an empty string even when risk, team
     * or professional are set. Parts are separated by " | " and end with the report type. A caught
     * SQLException is printed and the text built so far is returned.
     */
    public static String filterEstratificacao(EstratificacaoFilter filter) {
        builder = new StringBuilder();
        if(filter.getUnidade() != null) {
            try {
                // UtilFilter.getUnidadePorCodigo supplies the Unidade whose description always
                // opens the summary when a unit is chosen.
                Unidade unidade = UtilFilter.getUnidadePorCodigo(filter.getUnidade());
                builder.append("Unidade: ".concat(unidade.getUniDescricao()));
                if(StringUtils.isNotBlank(filter.getRisco())) {
                    builder.append(" | Risco: ");
                    switch (filter.getRisco()){
                        case "A" :
                            builder.append("Alto");
                            break;
                        case "M" :
                            builder.append("Médio");
                            break;
                        case "B" :
                            builder.append("Baixo");
                            break;
                        case "N" :
                            builder.append("Não Estrat.");
                            break;
                    }
                } else {
                    builder.append(" | Risco: Todos ");
                }
                if(StringUtils.isNotBlank(filter.getEquipe())) {
                    // Team values are passed to UtilFilter.getEquipePorNuIne and the returned text
                    // is appended. A blank team skips this part.
                    String equipe = UtilFilter.getEquipePorNuIne(filter.getEquipe());
                    builder.append(" | Equipe: ".concat(equipe));
                }
                if(filter.getProfissional() != null) {
                    // The responsible-agent name is appended only when UtilFilter.getUsuarios
                    // returns a non-null result set; a null result drops the " | Resp. M.A.: "
                    // part.
                    ResultSet rs = UtilFilter.getUsuarios(filter.getProfissional());
                    if (rs != null) {
                        builder.append(" | Resp. M.A.: ".concat(rs.getString("usr_nome")));
                    }
                }
                // The type comes last and sits inside the try, so an SQLException in an earlier
                // lookup also drops it. For example, a failing team lookup leaves "Unidade: <desc>
                // | Risco: Alto".
                builder.append(" | Tipo: ".concat(filter.getTpRel().name()));
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }

    /**
     * Same unit gate as filterEstratificacao: a null unit gives an empty string. Otherwise the
     * unit description, the optional team and micro-area texts from UtilFilter, and the report
     * type are joined with " | ". For example, a blank team and a set micro-area give "Unidade:
     * <desc> | Microarea: <text> | Tipo: <name>".
     */
    public static String filterEstatistica(EstatisticasAreaMicroAreaFilter filter) {
        builder = new StringBuilder();
        if(filter.getUnidade() != null) {
            try {
                Unidade unidade = UtilFilter.getUnidadePorCodigo(filter.getUnidade());
                builder.append("Unidade: ".concat(unidade.getUniDescricao()));
                if(StringUtils.isNotBlank(filter.getEquipe())) {
                    String equipe = UtilFilter.getEquipePorNuIne(filter.getEquipe());
                    builder.append(" | Equipe: ".concat(equipe));
                }
                if(filter.getMicroarea() != null) {
                    // The micro-area code is turned into text by UtilFilter.getMicroArea before it
                    // is appended.
                    String microarea = UtilFilter.getMicroArea(filter.getMicroarea());
                    builder.append(" | Microarea: ".concat(microarea));
                }
                builder.append(" | Tipo: ".concat(filter.getTpRel().name()));
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }

    /**
     * The period always opens the text. The unit and professional lookups and the situation label
     * follow, then the type. Everything is inside one try, so an SQLException in a lookup skips
     * every later part, including the type, and returns what was built.
     */
    public static String filterAgendamentoPorMedico(AgendamentoPorProfissionalFilter filter) {
        builder = new StringBuilder();
        try {
            String dti = Util.formatDateBR(filter.getDtInicial());
            String dtf = Util.formatDateBR(filter.getDtFinal());
            builder.append("Período: ").append(dti).append(" à ").append(dtf);
            if (filter.getUnidade() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT uni_desc from unidade where uni_codigo = "
                        .concat(filter.getUnidade().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Unidade: " + rs.getString("uni_desc"));
                }
            }
            if (filter.getProfissional() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT usr_nome from usuarios where usr_codigo = "
                        .concat(filter.getProfissional().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Profissional: " + rs.getString("usr_nome"));
                }
            }
            if (filter.getSituacao() != null) {
                // Switches on enum constants. ATENDIDOS, FALTOSOS and FALTA_MEDICA each add a
                // label; any other constant of that enum adds nothing.
                switch (filter.getSituacao()) {
                    case ATENDIDOS:
                        builder.append(" | Situação: Atendidos");
                        break;
                    case FALTOSOS:
                        builder.append(" | Situação: Faltosos");
                        break;
                    case FALTA_MEDICA:
                        builder.append(" | Situação: Falta Médica");
                        break;
                }
            }
            // getTpRel() must be non-null here. A NullPointerException is not an SQLException, so
            // the catch below does not handle it.
            builder.append(" | Tipo: ").append(filter.getTpRel().name());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * The unit block matches filterEstratificacao: risk, team, responsible agent and type, all
     * gated by a non-null unit. The age-group section is appended after that block and outside it.
     * A null unit therefore still yields a result, beginning " Faixa(s) Etária(s): ".
     */
    public static String filterEstratificacaoCrianca(EstratificacaoCriancaFilter filter) {
        builder = new StringBuilder();
        if(filter.getUnidade() != null) {
            try {
                Unidade unidade = UtilFilter.getUnidadePorCodigo(filter.getUnidade());
                builder.append("Unidade: ".concat(unidade.getUniDescricao()));
                if(StringUtils.isNotBlank(filter.getRisco())) {
                    builder.append(" | Risco: ");
                    switch (filter.getRisco()){
                        case "A" :
                            builder.append("Alto");
                            break;
                        case "M" :
                            builder.append("Médio");
                            break;
                        case "B" :
                            builder.append("Baixo");
                            break;
                        case "N" :
                            builder.append("Não Estrat.");
                            break;
                    }
                } else {
                    builder.append(" | Risco: Todos ");
                }
                if(StringUtils.isNotBlank(filter.getEquipe())) {
                    String equipe = UtilFilter.getEquipePorNuIne(filter.getEquipe());
                    builder.append(" | Equipe: ".concat(equipe));
                }
                if(filter.getProfissional() != null) {
                    ResultSet rs = UtilFilter.getUsuarios(filter.getProfissional());
                    if (rs != null) {
                        builder.append(" | Resp. M.A.: ".concat(rs.getString("usr_nome")));
                    }
                }
                builder.append(" | Tipo: ".concat(filter.getTpRel().name()));
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        // The age-group section is always present; a null value for the age groups prints " TODAS
        // |".
        builder.append(" Faixa(s) Etária(s): ");
        if (filter.getFaixaEtaria() == null) {
            builder.append(" TODAS |");
        } else {
            // StringUtils.split treats "|" as a separator character and drops empty tokens, so
            // "1||3" gives ["1","3"] and "" gives an empty array, which leaves only " |". Tracing
            // "1|3|12" appends " 0 à 1 ", " 2 à 3 ", " 11 à 12" and then " |". Code n is labeled
            // as the range n-1 à n, and any code outside 1 to 12 is silently ignored.
            String[] array = StringUtils.split(filter.getFaixaEtaria(), "|");
            for (String s : array) {
                switch (s) {
                    case "1":
                        builder.append(" 0 à 1 ");
                        break;
                    case "2":
                        builder.append(" 1 à 2 ");
                        break;
                    case "3":
                        builder.append(" 2 à 3 ");
                        break;
                    case "4":
                        builder.append(" 3 à 4");
                        break;
                    case "5":
                        builder.append(" 4 à 5");
                        break;
                    case "6":
                        builder.append(" 5 à 6");
                        break;
                    case "7":
                        builder.append(" 6 à 7");
                        break;
                    case "8":
                        builder.append(" 7 à 8");
                        break;
                    case "9":
                        builder.append(" 8 à 9");
                        break;
                    case "10":
                        builder.append(" 9 à 10");
                        break;
                    case "11":
                        builder.append(" 10 à 11");
                        break;
                    case "12":
                        builder.append(" 11 à 12");
                        break;
                }
            }
            // The closing " |" is added once after all bands, matching the " TODAS |" ending used
            // when no groups were chosen.
            builder.append(" |");
        }
        return builder.toString();
    }

    /**
     * There is no gate and no period requirement. The origin and destination lookups each have
     * their own try, so a failure while resolving the origin still lets the destination and dates
     * be appended. When the origin is absent or not found, the result starts with " | ".
     */
    public static String filterSaidaTransferenciaMateriais(SaidaTransferenciaMateriaisFilter saidaFilter) {
        builder = new StringBuilder();
        if (saidaFilter.getSetorOrigem() != null) {
            try {
                // Sector codes resolve to set_nome in the setor table; both origin and destination
                // use this same query.
                ResultSet rs = Util.resolveResultSet("SELECT set_nome from setor where set_codigo = "
                        .concat(saidaFilter.getSetorOrigem().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append("Setor de Origem: " + rs.getString("set_nome"));
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        if (saidaFilter.getSetorDestino() != null) {
            try {
                ResultSet rs = Util.resolveResultSet("SELECT set_nome from setor where set_codigo = "
                        .concat(saidaFilter.getSetorDestino().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Setor de Destino: " + rs.getString("set_nome"));
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        // Unlike most methods here, the dates are checked for null. Both set gives " | Período: a
        // à b", only the initial gives " | Data Inicial: a", only the final gives " | Data Final:
        // b", and neither adds nothing.
        if (saidaFilter.getDtInicial() != null && saidaFilter.getDtFinal() != null) {
            String dti = Util.formatDateBR(saidaFilter.getDtInicial());
            String dtf = Util.formatDateBR(saidaFilter.getDtFinal());
            builder.append(" | Período: ").append(dti).append(" à ").append(dtf);
        } else if (saidaFilter.getDtInicial() != null) {
            String dti = Util.formatDateBR(saidaFilter.getDtInicial());
            builder.append(" | Data Inicial: ").append(dti);
        } else if (saidaFilter.getDtFinal() != null) {
            String dtf = Util.formatDateBR(saidaFilter.getDtFinal());
            builder.append(" | Data Final: ").append(dtf);
        }
        return builder.toString();
    }

    /**
     * The summary is the period plus optional unit, professional and vaccine names, with no
     * report-type part. The vaccine code is looked up in the produto table, the same table
     * filterMovimentoSaida uses for products.
     */
    public static String filterControleDeVacinadosPorVacina(ControleVacinadosPorVacinaFilter filter) {
        builder = new StringBuilder();
        try {
            String dti = Util.formatDateBR(filter.getDtInicial());
            String dtf = Util.formatDateBR(filter.getDtFinal());
            builder.append("Período: ").append(dti).append(" à ").append(dtf);
            if (filter.getUnidade() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT uni_desc from unidade where uni_codigo = "
                        .concat(filter.getUnidade().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Unidade: " + rs.getString("uni_desc"));
                }
            }
            if (filter.getProfissional() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT usr_nome from usuarios where usr_codigo = "
                        .concat(filter.getProfissional().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Profissional: " + rs.getString("usr_nome"));
                }
            }
            if (filter.getVacina() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT pro_nome from produto where pro_codigo = "
                        .concat(filter.getVacina().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Vacina: " + rs.getString("pro_nome"));
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Only the period, unit and professional appear; no type or status is shown for this filter.
     */
    public static String filterConsultasAgendadas(ConsultasAgendadasFilter filter) {
        builder = new StringBuilder();
        try {
            String dti = Util.formatDateBR(filter.getDtInicial());
            String dtf = Util.formatDateBR(filter.getDtFinal());
            builder.append("Período: ").append(dti).append(" à ").append(dtf);
            if (filter.getUnidade() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT uni_desc from unidade where uni_codigo = "
                        .concat(filter.getUnidade().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Unidade: " + rs.getString("uni_desc"));
                }
            }
            if (filter.getProfissional() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT usr_nome from usuarios where usr_codigo = "
                        .concat(filter.getProfissional().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Profissional: " + rs.getString("usr_nome"));
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Period, then optional unit, professional and procedure names, then the report type. An
     * SQLException during a lookup is printed and the type is then left off the returned text.
     */
    public static String filterProcedimentosGerais(ProcedimentosGeraisFilter filter) {
        builder = new StringBuilder();
        try {
            String dti = Util.formatDateBR(filter.getDtInicial());
            String dtf = Util.formatDateBR(filter.getDtFinal());
            builder.append("Período: ").append(dti).append(" à ").append(dtf);
            if (filter.getUnidade() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT uni_desc from unidade where uni_codigo = "
                        .concat(filter.getUnidade().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Unidade: " + rs.getString("uni_desc"));
                }
            }
            if (filter.getProfissional() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT usr_nome from usuarios where usr_codigo = "
                        .concat(filter.getProfissional().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Profissional: " + rs.getString("usr_nome"));
                }
            }
            if (filter.getProcedimento() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT proc_nome from procedimento where proc_codigo = "
                        .concat(filter.getProcedimento().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Procedimento: " + rs.getString("proc_nome"));
                }
            }
            builder.append(" | Tipo: ".concat(filter.getTpRel().name()));
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Builds the same layout as filterProcedimentosGerais for a different filter class: period,
     * optional unit, professional and procedure, then the report type.
     */
    public static String filterProcedimentosUnidade(ProcedimentosUnidadeFilter filter) {
        builder = new StringBuilder();
        try {
            String dti = Util.formatDateBR(filter.getDtInicial());
            String dtf = Util.formatDateBR(filter.getDtFinal());
            builder.append("Período: ").append(dti).append(" à ").append(dtf);
            if (filter.getUnidade() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT uni_desc from unidade where uni_codigo = "
                        .concat(filter.getUnidade().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Unidade: " + rs.getString("uni_desc"));
                }
            }
            if (filter.getProfissional() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT usr_nome from usuarios where usr_codigo = "
                        .concat(filter.getProfissional().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Profissional: " + rs.getString("usr_nome"));
                }
            }
            if (filter.getProcedimento() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT proc_nome from procedimento where proc_codigo = "
                        .concat(filter.getProcedimento().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Procedimento: " + rs.getString("proc_nome"));
                }
            }
            builder.append(" | Tipo: ".concat(filter.getTpRel().name()));
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Period, then optional sector and product names, then the exit type. The catch here takes
     * every Exception, not only SQLException, so any failure inside the block is printed and the
     * partial text is returned.
     */
    public static String filterMovimentoSaida(MovimentoSaidaFilter filter) {
        builder = new StringBuilder();
        try {
            String dti = Util.formatDateBR(filter.getDtInicial());
            String dtf = Util.formatDateBR(filter.getDtFinal());
            builder.append("Período: ").append(dti).append(" à ").append(dtf);
            if (filter.getSetor() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT set_nome from setor where set_codigo = "
                        .concat(filter.getSetor().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Setor: " + rs.getString("set_nome"));
                }
            }
            if (filter.getProduto() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT pro_nome from produto where pro_codigo = "
                        .concat(filter.getProduto().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Produto: " + rs.getString("pro_nome"));
                }
            }
            // A blank or null exit type adds no " | Tipo: " part at all.
            if (StringUtils.isNotBlank(filter.getTpSaida())) {
                String tipo = "";
                // Exact string matching: "S" and "S-AE" are separate cases. An unmatched but
                // non-blank code leaves tipo as "", so " | Tipo: " is appended with no value.
                // "S-PA" is the last case, so it needs no break.
                switch (filter.getTpSaida()) {
                    case "S":
                        tipo = "Saída p/ consumo";
                        break;
                    case "D":
                        tipo = "Dispensação p/ paciente";
                        break;
                    case "M":
                        tipo = "Saída p/  emprestimo";
                        break;
                    case "P":
                        tipo = "Saída p/ permuta";
                        break;
                    case "I":
                        tipo = "Saída p/ inventário";
                        break;
                    case "A":
                        tipo = "Saída p/ ajuste";
                        break;
                    case "R":
                        tipo = "Saída p/ perdas";
                        break;
                    case "O":
                        tipo = "Outras saídas";
                        break;
                    case "T":
                        tipo = "Transferência";
                        break;
                    case "S-AE":
                        tipo = "Ajuste estoque";
                        break;
                    case "S-AEA":
                        tipo = "Amostra exposição análise";
                        break;
                    case "S-TR":
                        tipo = "Transferência remanejamento";
                        break;
                    case "S-PE":
                        tipo = "Perda";
                        break;
                    case "S-D":
                        tipo = "Doação";
                        break;
                    case "S-VV":
                        tipo = "Val. Vencida";
                        break;
                    case "S-DD":
                        tipo = "Distribuição";
                        break;
                    case "S-DEP":
                        tipo = "Devolução entrada";
                        break;
                    case "S-EE":
                        tipo = "Devolução empréstimo";
                        break;
                    case "S-E":
                        tipo = "Empréstimo";
                        break;
                    case "S-AS":
                        tipo = "Apreensão_sanitária";
                        break;
                    case "S-PA":
                        tipo = "Usuário sus sem cns";
                }
                // Appended once after the switch, so every mapped code goes through this single
                // line.
                builder.append(" | Tipo: ".concat(tipo));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Period, optional unit and professional, then the visit outcome. The outcome name is read
     * from tb_cds_visita_dom_desfecho by its code. No report type is added.
     */
    public static String filterVisitaDomiciliar(VisitaDomiciliarFilter filter) {
        builder = new StringBuilder();
        try {
            String dti = Util.formatDateBR(filter.getDtInicial());
            String dtf = Util.formatDateBR(filter.getDtFinal());
            builder.append("Período: ").append(dti).append(" à ").append(dtf);
            if (filter.getUnidade() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT uni_desc from unidade where uni_codigo = "
                        .concat(filter.getUnidade().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Unidade: " + rs.getString("uni_desc"));
                }
            }
            if (filter.getProfissional() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT usr_nome from usuarios where usr_codigo = "
                        .concat(filter.getProfissional().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Profissional: " + rs.getString("usr_nome"));
                }
            }
            if (filter.getDesfecho() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT no_cds_visita_dom_desfecho from tb_cds_visita_dom_desfecho where co_cds_visita_dom_desfecho = "
                        .concat(filter.getDesfecho().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Desfecho: " + rs.getString("no_cds_visita_dom_desfecho"));
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Period, optional unit and specialty, then two doctors from different tables. The destination
     * doctor's name comes from medico.med_nome and the requesting doctor's from usuarios.usr_nome.
     */
    public static String filterAgendamentoExternoMedico(AgendamentoExternoMedicoFilter filter) {
        builder = new StringBuilder();
        try {
            String dti = Util.formatDateBR(filter.getDtInicial());
            String dtf = Util.formatDateBR(filter.getDtFinal());
            builder.append("Período: ").append(dti).append(" à ").append(dtf);
            if (filter.getUnidade() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT uni_desc from unidade where uni_codigo = "
                        .concat(filter.getUnidade().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Unidade: " + rs.getString("uni_desc"));
                }
            }
            if (filter.getEspecialidade() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT esp_nome from especialidade where esp_codigo = "
                        .concat(filter.getEspecialidade().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Especialidade: " + rs.getString("esp_nome"));
                }
            }
            if (filter.getMedicoDestino() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT med_nome from medico where med_codigo = "
                        .concat(filter.getMedicoDestino().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Médico Destino: " + rs.getString("med_nome"));
                }
            }
            if (filter.getMedicoSolicitante() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT usr_nome from usuarios where usr_codigo = "
                        .concat(filter.getMedicoSolicitante().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Médico Solicitante: " + rs.getString("usr_nome"));
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Only the period, unit and professional are shown; a missing or unmatched code drops its
     * part.
     */
    public static String filterBuscaAtiva(BuscaAtivaFilter filter) {
        builder = new StringBuilder();
        try {
            String dti = Util.formatDateBR(filter.getDtInicial());
            String dtf = Util.formatDateBR(filter.getDtFinal());
            builder.append("Período: ").append(dti).append(" à ").append(dtf);
            if (filter.getUnidade() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT uni_desc from unidade where uni_codigo = "
                        .concat(filter.getUnidade().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Unidade: " + rs.getString("uni_desc"));
                }
            }
            if (filter.getProfissional() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT usr_nome from usuarios where usr_codigo = "
                        .concat(filter.getProfissional().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Profissional: " + rs.getString("usr_nome"));
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Period, then optional unit, specialty and procedure names; no report type is appended.
     */
    public static String filterAgendamentoExternoUnidade(AgendamentoExternoUnidadeFilter filter) {
        builder = new StringBuilder();
        try {
            String dti = Util.formatDateBR(filter.getDtInicial());
            String dtf = Util.formatDateBR(filter.getDtFinal());
            builder.append("Período: ").append(dti).append(" à ").append(dtf);
            if (filter.getUnidade() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT uni_desc from unidade where uni_codigo = "
                        .concat(filter.getUnidade().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Unidade: " + rs.getString("uni_desc"));
                }
            }
            if (filter.getEspecialidade() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT esp_nome from especialidade where esp_codigo = "
                        .concat(filter.getEspecialidade().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Especialidade: " + rs.getString("esp_nome"));
                }
            }
            if (filter.getProcedimento() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT proc_nome from procedimento where proc_codigo = "
                        .concat(filter.getProcedimento().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Procedimento: " + rs.getString("proc_nome"));
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Period, optional unit and procedure names, then the report type. A lookup failure is printed
     * and the type is then left out.
     */
    public static String filterBpaIdade(BpaIdadeFilter filter) {
        builder = new StringBuilder();
        try {
            String dti = Util.formatDateBR(filter.getDtInicial());
            String dtf = Util.formatDateBR(filter.getDtFinal());
            builder.append("Período: ").append(dti).append(" à ").append(dtf);
            if (filter.getUnidade() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT uni_desc from unidade where uni_codigo = "
                        .concat(filter.getUnidade().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Unidade: " + rs.getString("uni_desc"));
                }
            }
            if (filter.getProcedimento() != null) {
                ResultSet rs = Util.resolveResultSet("SELECT proc_nome from procedimento where proc_codigo = "
                        .concat(filter.getProcedimento().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Procedimento: " + rs.getString("proc_nome"));
                }
            }
            builder.append(" | Tipo: ".concat(filter.getTpRel().name()));
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * The unit is required: its code is looked up with no null check, and a NullPointerException
     * from toString() is not caught by the SQLException handler. The prescription type is optional
     * and reuses the same rs variable for its lookup.
     */
    public static String filterDispensacaoTipoReceita(DispensacaoTipoReceitaFilter filter) {
        builder = new StringBuilder();
        try {
            String dti = Util.formatDateBR(filter.getDtInicial());
            String dtf = Util.formatDateBR(filter.getDtFinal());
            builder.append("Período: ").append(dti).append(" à ").append(dtf);
            ResultSet rs = Util.resolveResultSet("SELECT uni_desc from unidade where uni_codigo = "
                    .concat(filter.getUnidade().toString()), new HashMap<>());
            if (rs.next()) {
                builder.append(" | Unidade: " + rs.getString("uni_desc"));
            }
            if (filter.getTpRec() != null) {
                rs = Util.resolveResultSet("SELECT tr_desc from tipo_receita where tr_codigo = "
                        .concat(filter.getTpRec().toString()), new HashMap<>());
                if (rs.next()) {
                    builder.append(" | Tipo de Receita: ".concat(rs.getString("tr_desc")));
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * The dates are formatted outside any try. The patient lookup has its own try, so a failure
     * there still lets the status part follow. The method declares no checked exception.
     */
    public static String filterExamesPorPrestador(ExamesPorPrestadorFilter filter) {
        builder = new StringBuilder();
        String dti = Util.formatDateBR(filter.getDataInicial());
        String dtf = Util.formatDateBR(filter.getDataFinal());
        builder.append("Período: ").append(dti).append(" à ").append(dtf);
        if (filter.getUsuCodigo() != null) {
            try {
                ResultSet rs = Util.resolveResultSet("SELECT usu_nome from usuario where usu_codigo = "
                        .concat(filter.getUsuCodigo().toString()), new HashMap<>());
                if (rs.next()) {
                    // The label has no leading space, so it runs straight after the final date, as
                    // in "<dti> à <dtf>| Paciente: <name>".
                    builder.append("| Paciente: ".concat(rs.getString("usu_nome")));
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        if (filter.getAgeiStatus() != null) {
            builder.append(" | Situação: ");
            switch (filter.getAgeiStatus()) {
                case "A":
                    builder.append("AGENDADO");
                    break;
                case "C":
                    builder.append("CANCELADO");
                    break;
                case "F":
                    builder.append("FALTA");
                    break;
                case "R":
                    builder.append("REALIZADO");
                    break;
                case "T":
                    builder.append("TRANSFERÊNCIA");
                    break;
            }
        } else {
            builder.append(" | Situação: TODOS");
        }
        return builder.toString();
    }


    /**
     * Propagates SQLException, so a failing unit lookup gives the caller no string. The final date
     * is always formatted. When the initial date is null the period reads "Período: início à
     * <dtf>".
     */
    public static String filterDomicilioVinculado(DomicilioVinculadoFilter filter) throws SQLException {
        builder = new StringBuilder();
        String dtf = Util.formatDateBR(filter.getDtFinal());
        if (filter.getDtInicial() != null) {
            String dti = Util.formatDateBR(filter.getDtInicial());
            builder.append("Período: ").append(dti).append(" à ").append(dtf);
        } else {
            builder.append("Período: início à ").append(dtf);
        }
        if (filter.getUnidade() != null) {
            ResultSet rs = Util.resolveResultSet("SELECT uni_desc from unidade where uni_codigo = "
                    .concat(filter.getUnidade().toString()), new HashMap<>());
            if (rs.next()) {
                builder.append(" | Unidade: " + rs.getString("uni_desc"));
            }
        }
        // The report type is required here and always closes the summary.
        builder.append(" | Tipo: ".concat(filter.getTpRel().name()));
        return builder.toString();
    }

    /**
     * Propagates SQLException. The period comes first, then optional vehicle, patient and
     * destination-city names from veiculo, usuario and cidade, then the report type. An unmatched
     * code silently drops its part.
     */
    public static String filterViagens(ViagensFilter filter) throws SQLException {
        builder = new StringBuilder();
        String dti = Util.formatDateBR(filter.getDtInicial());
        String dtf = Util.formatDateBR(filter.getDtFinal());
        builder.append("Período: ").append(dti).append(" à ").append(dtf);
        if (filter.getVeiculo() != null) {
            ResultSet rs = Util.resolveResultSet("SELECT vei_descricao from veiculo where vei_codigo = "
                    .concat(filter.getVeiculo().toString()), new HashMap<>());
            if (rs.next()) {
                builder.append(" | Veículo: " + rs.getString("vei_descricao"));
            }
        }
        if (filter.getPaciente() != null) {
            ResultSet rs = Util.resolveResultSet("SELECT usu_nome from usuario where usu_codigo = "
                    .concat(filter.getPaciente().toString()), new HashMap<>());
            if (rs.next()) {
                builder.append(" | Paciente: " + rs.getString("usu_nome"));
            }
        }
        if (filter.getMunicipio() != null) {
            ResultSet rs = Util.resolveResultSet("SELECT cid_nome from cidade where cid_codigo = "
                    .concat(filter.getMunicipio().toString()), new HashMap<>());
            if (rs.next()) {
                builder.append(" | Cidade de Destino: " + rs.getString("cid_nome"));
            }
        }
        builder.append(" | Tipo: ".concat(filter.getTpRel().name()));
        return builder.toString();
    }


}
