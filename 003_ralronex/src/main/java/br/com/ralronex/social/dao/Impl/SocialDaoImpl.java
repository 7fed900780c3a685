/*
 * Builds the PDF reports of the social-assistance module. Most public methods follow the same
 * path: copy filter values into the shared params map, run the SQL from the matching script class
 * through Util, turn each row into a model object, then give the list to JasperCreator with a
 * title, a formatted filter text and a report type before calling gerarPdf. resumoGeral instead
 * hands off to ResumoGeral according to the filter's tipo string. prontuarioSuas opens its own
 * Connection, runs a long fixed sequence of queries on it to fill one ProntuarioSuas, and closes
 * it in a finally block. params, rs and creator are instance fields that every method writes to.
 */
package br.com.ralronex.social.dao.Impl;

import br.com.ralronex.config.ConnectionUtil;
import br.com.ralronex.enuns.SistemaEnum;
import br.com.ralronex.enuns.TipoRelEnum;
import br.com.ralronex.social.dao.SocialDao;
import br.com.ralronex.social.filters.FormatFilters;
import br.com.ralronex.social.model.atendimento.CertidaoLiberatoria;
import br.com.ralronex.social.model.cadastros.AtaReuniao;
import br.com.ralronex.social.model.cadastros.ReuniaoParticipantes;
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
import br.com.ralronex.social.model.prontuarioSuas.Analfabeto;
import br.com.ralronex.social.model.prontuarioSuas.AnotacoesProgramasCidadao;
import br.com.ralronex.social.model.prontuarioSuas.AnotacoesProgramasFamilia;
import br.com.ralronex.social.model.prontuarioSuas.AnotacoesSaude;
import br.com.ralronex.social.model.prontuarioSuas.AtendimentoBasico;
import br.com.ralronex.social.model.prontuarioSuas.AtendimentoColetivo;
import br.com.ralronex.social.model.prontuarioSuas.BeneficioEventual;
import br.com.ralronex.social.model.prontuarioSuas.BeneficioItem;
import br.com.ralronex.social.model.prontuarioSuas.CondicoesEducacionais;
import br.com.ralronex.social.model.prontuarioSuas.CondicoesHabitacionais;
import br.com.ralronex.social.model.prontuarioSuas.ConvivenciaFamiliar;
import br.com.ralronex.social.model.prontuarioSuas.Encaminhamento;
import br.com.ralronex.social.model.prontuarioSuas.FaixaEtaria;
import br.com.ralronex.social.model.prontuarioSuas.Gestante;
import br.com.ralronex.social.model.prontuarioSuas.HistoricoAcolhimento;
import br.com.ralronex.social.model.prontuarioSuas.MedidaSocioEducativa;
import br.com.ralronex.social.model.prontuarioSuas.NaoFrequentaEscola;
import br.com.ralronex.social.model.prontuarioSuas.Observacao;
import br.com.ralronex.social.model.prontuarioSuas.PessoaFamilia;
import br.com.ralronex.social.model.prontuarioSuas.PessoaReferencia;
import br.com.ralronex.social.model.prontuarioSuas.ProntuarioSuas;
import br.com.ralronex.social.model.prontuarioSuas.RegistroViolacao;
import br.com.ralronex.social.model.relatorio.AtendimentoRealizadoAosMunicipes;
import br.com.ralronex.social.model.relatorio.AtividadeColetivaInscricaoAberta;
import br.com.ralronex.social.model.relatorio.AtividadeColetivaProfissional;
import br.com.ralronex.social.model.relatorio.BeneficiosPorAtendente;
import br.com.ralronex.social.model.relatorio.CidadaosCadastrados;
import br.com.ralronex.social.scripts.AtaReuniaoScript;
import br.com.ralronex.social.scripts.AtendimentoBasicoScript;
import br.com.ralronex.social.scripts.AtendimentoRealizadoAosMunicipesScript;
import br.com.ralronex.social.scripts.AtividadeColetivaInscricaoAbertaScript;
import br.com.ralronex.social.scripts.AtividadeColetivaProfissionalScript;
import br.com.ralronex.social.scripts.BeneficiosPorAtendenteScript;
import br.com.ralronex.social.scripts.CertidaoLiberatoriaScript;
import br.com.ralronex.social.scripts.CidadaosCadastradosScript;
import br.com.ralronex.social.scripts.ProntuarioSuasScript;
import br.com.ralronex.util.JasperCreator;
import br.com.ralronex.util.Util;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Because conn, rs, params and creator are instance fields, two report calls running at once on
 * the same instance would overwrite each other's query results and parameters. Each call therefore
 * needs its own instance, or calls must not overlap.
 */
public class SocialDaoImpl implements SocialDao {
    /**
     * Only prontuarioSuas assigns and closes this connection. The other methods get their result
     * sets from Util.resolveResultSet, which is given no connection here.
     */
    private Connection conn;
    /**
     * Holds whichever result set is being read at the moment. Each new query replaces it, so a
     * method must finish reading one result before it starts the next query that writes to this
     * field.
     */
    private ResultSet rs;
	/**
	 * Replaced by a new JasperCreator on every report call. Nothing reads it after gerarPdf
	 * returns.
	 */
	private JasperCreator creator;

    /**
     * Named parameters shared by every method. Entries are only added or overwritten, never
     * removed, so on a reused instance the map still holds the keys from all earlier calls when
     * the next query runs.
     */
    private Map<String, Object> params = new HashMap<>();
    
    /**
     * These four values are the accepted filter tipo strings. Being final and set from literals
     * makes them compile-time constants, which is what lets resumoGeral use them as case labels.
     */
    private final String ATENDIMENTO_BASICO = "atendimento_basico";
    private final String BENEFICIOS_OFERTADOS = "beneficios_ofertados";
    private final String ATIVIDADE_COLETIVA = "atividade_coletiva";
    private final String RELATORIO_GERAL = "relatorio_geral";

    @Override
    public void resumoGeral(
    		ResumoGeralFilter filter) throws Exception{
    	// A new ResumoGeral is made per call, so nothing carries over between summary reports
    	// through this object.
    	ResumoGeral resumoGeral = new ResumoGeral();
    	// A tipo that matches none of the four constants falls to default and no report is
    	// produced. Because this is a switch on a String, a null tipo throws NullPointerException
    	// before any case is tested.
    	switch (filter.getTipo()) {
    		case ATENDIMENTO_BASICO:    			
    			resumoGeral.imprimeAtendimentoBasico(filter);
    			break;
    		case BENEFICIOS_OFERTADOS:
    			resumoGeral.imprimeBeneficiosOfertados(filter);
    			break;
    		case ATIVIDADE_COLETIVA:
    			resumoGeral.imprimeAtividadeColetiva(filter);    			
    			break;
    		case RELATORIO_GERAL:
    			resumoGeral.imprimeRelatorioGeral(filter);
    			break;
			default:
				break;
		}
    	
    }
    
    @Override
    public void certidaoLiberatoria(
    		CertidaoLiberatoriaFilter filter) throws Exception{

    	// The only key this report adds. The SQL below is also built from the filter, so the
    	// filter decides both the statement text and this value.
    	this.params.put("asclCodigo", filter.getAsclCodigo());
    	// The SQL comes from CertidaoLiberatoriaScript and the named values from params. The
    	// result is kept in the shared rs field and read to the end before the PDF is built.
    	this.rs = Util.resolveResultSet(CertidaoLiberatoriaScript.getSqlCertidaoLiberatoria(filter), this.params);

    	List<CertidaoLiberatoria> data = new ArrayList<>();
    	
    	// One CertidaoLiberatoria per row. When no row matches, an empty list still goes to
    	// JasperCreator and a PDF is still requested.
    	while (this.rs.next()) {
    		
    		CertidaoLiberatoria certidao = new CertidaoLiberatoria();
    		certidao.setUnidade(this.rs.getString("uni_desc"));
    		certidao.setCnpjUnidade(this.rs.getString("uni_cnpj"));
    		certidao.setLei(this.rs.getString("ascl_lei"));
    		certidao.setDecreto(this.rs.getString("ascl_decreto"));
    		certidao.setDataValidade(this.rs.getDate("ascl_data_validade"));
    		certidao.setDataConcessao(this.rs.getDate("ascl_data_concessao"));
    		// JDBC getInt returns 0 for SQL NULL, so a missing numero or exercicio appears as 0
    		// rather than blank.
    		certidao.setNumero(this.rs.getInt("ascl_numero"));
    		certidao.setExercicio(this.rs.getInt("ascl_exercicio"));
    		certidao.setProfissional(this.rs.getString("usr_nome"));
    		certidao.setCargo(this.rs.getString("crg_nome"));
    		
    		data.add(certidao);
    	}

    	// In a normal stack trace, index 0 is Thread.getStackTrace and index 1 is this method, so
    	// index 2 gives the name of the method that called this report. The report file name
    	// therefore depends on how the caller is named, not on this method's name.
    	String filename = Thread.currentThread().getStackTrace()[2].getMethodName();

    	String titulo = "Certidão Liberatória";
    	// Ties the report to the SOCIAL system. The data list, title and the filter's report type
    	// go to JasperCreator, which generates the file.
    	creator = new JasperCreator(SistemaEnum.SOCIAL, filename, titulo, data, filter.getTp_rel());

    	// The filter description is set before gerarPdf, in the same order as every report method
    	// here.
    	creator.setFiltro(FormatFilters.filterCertidaoLiberatoria(filter));
    	
    	creator.gerarPdf();
    }
    
    @Override
    public void atividadeColetivaInscricaoAberta(AtividadeColetivaInscricaoAbertaFilter filter) throws Exception{
		// unidade is only written when a unit was chosen. When none was chosen, whatever value an
		// earlier call left under that key stays in params.
		if(filter.getUniCodigo() != null) {
			this.params.put("unidade", filter.getUniCodigo());
		}
    	// usr_codigo is always written, even when getUsr_logado is null. Each call therefore
    	// replaces any earlier logged-user value.
    	this.params.put("usr_codigo", filter.getUsr_logado());

    	this.rs = Util.resolveResultSet(AtividadeColetivaInscricaoAbertaScript.getSqlAtividadeColetivaInscricaoAberta(filter), this.params);

    	List<AtividadeColetivaInscricaoAberta> data = new ArrayList<>();
    	
    	while (this.rs.next()) {
    		
    		AtividadeColetivaInscricaoAberta atividade = new AtividadeColetivaInscricaoAberta();
    		atividade.setUnidade(this.rs.getString("uni_desc"));
    		atividade.setGruDescricao(this.rs.getString("asag_titulo"));
    		atividade.setGruQtdePermitida(this.rs.getInt("asag_quantidade_grupo"));

    		// Open places are capacity minus occupied places, floored at 0. For example, capacity
    		// 20 with 15 occupied gives 5, and 20 with 23 occupied gives 0 instead of -3. A NULL
    		// in either column reads as 0 through getInt.
    		if((this.rs.getInt("asag_quantidade_grupo") - this.rs.getInt("gruQtdeVagasOcupadas")) >= 0) {
    			atividade.setGruQtdeVagasAbertas(this.rs.getInt("asag_quantidade_grupo") - this.rs.getInt("gruQtdeVagasOcupadas"));
    		} else {
    			atividade.setGruQtdeVagasAbertas(0);
    		}

    		// The programa column is copied as-is. Grouping and ordering come only from the SQL.
    		atividade.setPrograma(this.rs.getString("programa"));
    		
    		data.add(atividade);
    	}

    	String filename = Thread.currentThread().getStackTrace()[2].getMethodName();

    	String titulo = "Relatório de Atividade Coletiva com Inscrição Aberta";
    	
        creator = new JasperCreator(SistemaEnum.SOCIAL, filename, titulo, data, filter.getTp_rel());
        creator.setFiltro(FormatFilters.filterAtividadeColetivaInscricaoAberta(filter));
        creator.gerarPdf();
    }

    @Override
    public void ataReuniao(
    		AtaReuniaoFilter filter) throws Exception{
    	// The meeting code goes into the shared map for the header query. The participant query
    	// below gets its own map.
    	this.params.put("asreuCodigo", filter.getAsreu_codigo());

    	// The meeting SQL takes no filter argument, so it is always the same statement text.
    	this.rs = Util.resolveResultSet(AtaReuniaoScript.getSqlAtaReuniao(), this.params);

    	List<AtaReuniao> data = new ArrayList<>();

    	// Counts the participants read so far. Its parity decides which of the two lists each
    	// participant joins.
    	int posicaoParticipante=0;
    	
    	// This default title is kept when no meeting row is found or the meeting has no number.
    	String titulo = "Ata de Reunião";

    	// Only the first row is used, so at most one AtaReuniao is built even if the query returns
    	// more rows.
    	if (this.rs.next()) {
    		
    		AtaReuniao ataReuniao = new AtaReuniao();

    		ataReuniao.setUnidade(this.rs.getString("uni_desc"));
    		
    		ataReuniao.setTitulo(this.rs.getString("asreu_titulo"));
    		
    		ataReuniao.setNumero(this.rs.getString("asreu_numero"));
    		
    		// The number is appended only when it is present and not empty. For example,
    		// asreu_numero "12" gives the title "Ata de Reunião Nº 12".
    		if(ataReuniao.getNumero()!=null && !ataReuniao.getNumero().isEmpty()) {
    			titulo = titulo.concat(" Nº ").concat(ataReuniao.getNumero());
    		}
    		
    		ataReuniao.setDescricao(this.rs.getString("asreu_desc"));
    		
    		ataReuniao.setData(this.rs.getDate("asreu_data"));
    		
    		ataReuniao.setHoraInicio(this.rs.getTime("asreu_hora_inicio"));
    		
    		ataReuniao.setHoraTermino(this.rs.getTime("asreu_hora_fim"));

    		// A separate map means the participant query receives only asreuCodigo and none of the
    		// keys that have built up in this.params.
    		Map<String, Object> paramsParticipantes = new HashMap<>();
        	paramsParticipantes.put("asreuCodigo", filter.getAsreu_codigo());
        	
            ResultSet rsp =Util.resolveResultSet(AtaReuniaoScript.getSqlReuniaoParticipantes(), paramsParticipantes);
            // Participants are read while the meeting result set in this.rs is still open. Nothing
            // else is read from this.rs afterwards.
            while (rsp.next()) {
				ReuniaoParticipantes rpc = new ReuniaoParticipantes();
				rpc.setParticipante(rsp.getString("usr_nome"));
				rpc.setCargo(rsp.getString("crg_nome"));

				// Participants alternate between the two lists in query order. With five
				// participants, the 1st, 3rd and 5th go to participantespar and the 2nd and 4th go
				// to participantesimpar, so the report can print them in two columns.
				if(posicaoParticipante%2==0) {
					ataReuniao.getParticipantespar().add(rpc);
				}else {
					ataReuniao.getParticipantesimpar().add(rpc);
				}
				posicaoParticipante++;
			}
    		
    		// data holds one meeting or none. With none, the PDF is built from an empty list with
    		// the default title.
    		data.add(ataReuniao);
    	}

    	String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
        // The title may include the meeting number added above, so it has to be final before the
        // creator is built.
        creator = new JasperCreator(SistemaEnum.SOCIAL, filename, titulo, data, filter.getTp_rel());

        creator.setFiltro(FormatFilters.filterAtaReuniao(filter));
        
        creator.gerarPdf();
    }
    
    @Override
    public void atendimentoRealizadoAosMunicipes(
    		AtendimentoRealizadoAosMunicipesFilter filter) throws Exception{

		// The unit filter is optional here, just as it is in atividadeColetivaInscricaoAberta.
		if(filter.getUniCodigo() != null) {
			this.params.put("unidade", filter.getUniCodigo());
		}
    	// Both period limits are converted with Util.dateToTimeStamp and always written, replacing
    	// any earlier values under these keys.
    	this.params.put("dt_inicial", Util.dateToTimeStamp(filter.getDt_inicial()));
    	this.params.put("dt_final", Util.dateToTimeStamp(filter.getDt_final()));
    	
    	this.rs = Util.resolveResultSet(AtendimentoRealizadoAosMunicipesScript.getSqlAtendimentoRealizadoAosMunicipes(filter), this.params);

    	List<AtendimentoRealizadoAosMunicipes> data = new ArrayList<>();
    	
    	while (this.rs.next()) {
    		
    		AtendimentoRealizadoAosMunicipes att = new AtendimentoRealizadoAosMunicipes();
    		att.setUnidade(this.rs.getString("uni_desc"));
    		att.setFaixaEtaria(this.rs.getString("faixa_etaria"));
    		att.setQtdeAtendimento(this.rs.getInt("qtdeAtendimento"));
    		// The age-band text picks which one count field receives qtdeAtendimento. Each row
    		// fills exactly one bucket and leaves the others at their defaults. A text matching no
    		// label fills none, and a NULL faixa_etaria throws NullPointerException because this
    		// is a switch on a String.
    		switch (att.getFaixaEtaria()) {
    			case "00 e 05 ANOS":
    				att.setQtde_0_5(att.getQtdeAtendimento());
    				break;
    			case "06 e 14 ANOS":
    				att.setQtde_6_14(att.getQtdeAtendimento());
    				break;
    			case "15 e 17 ANOS":
    				att.setQtde_15_17(att.getQtdeAtendimento());
    				break;
    			case "18 e 59 ANOS":
    				att.setQtde_18_59(att.getQtdeAtendimento());
    				break;
    			case "60 ANOS OU MAIS":
    				// The last band has no upper limit, so it is the only label not written as a
    				// range.
    				att.setQtde_60(att.getQtdeAtendimento());
    				break;
			default:
				break;
    		}
    		
    		// Every row is added, including rows whose band matched no label.
    		data.add(att);
    		
    	}
    	
    	String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
    	String titulo = "Relatório de Atendimentos Realizados aos Munícipes por Faixa Etária";
        creator = new JasperCreator(SistemaEnum.SOCIAL, filename, titulo, data, filter.getTp_rel());
        creator.setFiltro(FormatFilters.filterAtendimentoRealizadoAosMunicipes(filter));
        creator.gerarPdf();
    }

    @Override
    public void prontuarioSuas(
    		ProntuarioSuasFilter filter) throws Exception{
    	// Every sub-query below is run with this same map, so aspsCodigo is the key that ties all
    	// the sections to one record.
    	this.params.put("aspsCodigo", filter.getAspsCodigo());

        // One connection is opened for all the sub-queries of this record, and the finally block
        // below closes it.
        this.conn = ConnectionUtil.getConnection();
        // If getConnection throws, the try is never entered and close is never attempted.
        try {
    	
    	List<ProntuarioSuas> data = new ArrayList<ProntuarioSuas>();
    	
    	// One ProntuarioSuas collects every section. data ends up holding just this one object.
    	ProntuarioSuas pront = new ProntuarioSuas();

        // Consulta - Pessoa Referencia
        this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlPessoaReferencia(), this.params, this.conn);
        // The reference person section is filled only when a row exists. With no row, pront keeps
        // whatever getPessoaReferencia returns by default.
        if(this.rs.next()) {
        	PessoaReferencia pes = new PessoaReferencia();
        	pes.setUsuCodigo(this.rs.getInt("codigo"));
        	pes.setNome(this.rs.getString("nome"));
        	pes.setSexo(this.rs.getString("sexo"));
        	pes.setDataNascimento(this.rs.getDate("data_nascimento"));
        	pes.setIdade(this.rs.getInt("idade"));
        	pes.setNis(this.rs.getString("nis"));
        	// Every part becomes "" when null (a person may have no address). The "/" appears only
        	// when cidade_nome is present. Example: "RUA", "A", "10", null, "B", "C", "PR" gives
        	// "RUA A 10 , B C/PR".
        	String end = StringUtils.defaultString(this.rs.getString("tipoLog")).concat(" ").concat(StringUtils.defaultString(rs.getString("rua_nome"))).concat(" ")
        					 .concat(this.rs.getString("domicilio_numero")!=null?this.rs.getString("domicilio_numero"):"").concat(" ")
        					 .concat(this.rs.getString("domicilio_complemento")!=null?this.rs.getString("domicilio_complemento"):"").concat(", ")
        					 .concat(this.rs.getString("bairro_nome")!=null?this.rs.getString("bairro_nome"):"").concat(" ")
        					 .concat(this.rs.getString("cidade_nome")!=null?this.rs.getString("cidade_nome"):"")
        					 .concat(this.rs.getString("cidade_nome")!=null?"/":"")
        					 .concat(this.rs.getString("estado_sigla")!=null?this.rs.getString("estado_sigla"):"");
        	pes.setEndereco(end);
        	pront.setPessoaReferencia(pes);
        }
    	
    	
        // Consulta - Forma de Ingresso
        this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlFormaIngresso(), this.params, this.conn);
        // Only the first row is read. JDBC getBoolean returns false for NULL, so program flags
        // with no value come out as false.
        if(this.rs.next()) {
        	pront.setFormaAcesso(this.rs.getString("formaAcesso"));
        	pront.setRazoesNecessidades(this.rs.getString("razoesNecessidades"));
        	pront.setFamiliaBolsa(this.rs.getBoolean("bolsaFamilia"));
        	pront.setFamiliaBpc(this.rs.getBoolean("bpc"));
        	pront.setFamiliaPeti(this.rs.getBoolean("peti"));
        	pront.setFamiliaPaefi(this.rs.getBoolean("paefi"));
        	pront.setFamiliaOutros(this.rs.getBoolean("prog_outros"));
        	pront.setFamiliaPaif(this.rs.getBoolean("paif"));
        	pront.setFamiliaScfv(this.rs.getBoolean("scfv"));
        	pront.setFamiliaProgPrioritario(this.rs.getString("prog_prioritario"));
        }
        
        
        // Consulta - Atendimento Basico
        this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlAtendimentoBasico(), this.params, this.conn);
        
        // Each of the list sections below starts from a new list, so an empty result still sets an
        // empty list on pront.
        List<AtendimentoBasico> listAtend = new ArrayList<AtendimentoBasico>();
        while(this.rs.next()) {
        	AtendimentoBasico atend = new AtendimentoBasico();
        	atend.setData(this.rs.getDate("data"));
        	atend.setDescricao(this.rs.getString("descricao"));
        	atend.setParecer(this.rs.getString("parecer"));
        	atend.setParecerSocial(this.rs.getString("parecer_social"));
        	atend.setUnidade(this.rs.getString("unidade"));
        	atend.setProfissional(this.rs.getString("profissional"));
        	atend.setCidadao(this.rs.getString("cidadao"));
        	atend.setTipoAtendimento(this.rs.getString("tipo"));
        	listAtend.add(atend);
        }
        pront.setAtendimentosBasicos(listAtend);
        		        
        
        
        // Consulta - Beneficio Eventual
        this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlBeneficio(), this.params, this.conn);
        // Each benefit row also triggers one item query, so a record with n benefits runs n extra
        // queries on the same connection.
        List<BeneficioEventual> listBen = new ArrayList<BeneficioEventual>();
        
        while (this.rs.next()) {
        	BeneficioEventual ben = new BeneficioEventual();
        	ben.setUnidade(this.rs.getString("unidade"));
        	ben.setCidadao(this.rs.getString("cidadao"));
        	ben.setEstabelecimento(this.rs.getString("estabelecimento"));
        	ben.setObservacao(this.rs.getString("observacao"));
        	ben.setDataEntrega(this.rs.getDate("dataEntrega"));
        	ben.setDataConcessao(this.rs.getDate("dataConcessao"));

        	// The item query gets its own map, so asbdCodigo never enters this.params. The codigo
        	// column is read from the outer row before the nested query runs. The outer result set
        	// stays open while rsItem is read on the same connection, so that connection must allow
        	// more than one open result set.
        	Map<String, Object> paramsItem = new HashMap<>();
        	paramsItem.put("asbdCodigo", this.rs.getInt("codigo"));
        	ResultSet rsItem = Util.subResultSet(ProntuarioSuasScript.getSqlBeneficioItem(), paramsItem, this.conn);
        	List<BeneficioItem> listItem = new ArrayList<BeneficioItem>();
            // Items are read to the end before the outer loop moves to the next benefit row.
            while (rsItem.next()) {
				BeneficioItem item = new BeneficioItem();
				item.setBeneficio(rsItem.getString("beneficio"));
				item.setTipo(rsItem.getString("tipo"));
				item.setQuantidade(rsItem.getInt("quantidade"));
				item.setValor(rsItem.getDouble("valor"));
				item.setConcedido(rsItem.getBoolean("concedido"));
				listItem.add(item);
			}
        	ben.setItens(listItem);
        	
        	listBen.add(ben);
        }
        pront.setBeneficios(listBen);
        		        		
        
        // Consulta - Encaminhamento
        this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlEncaminhamento(), this.params, this.conn);
        // Referrals are stored in query order, with no sorting done here.
        List<Encaminhamento> listEnc = new ArrayList<Encaminhamento>();
        
        while (this.rs.next()) {
        	Encaminhamento enc = new Encaminhamento();
        	enc.setUnidade(this.rs.getString("unidade"));
        	enc.setProfissional(this.rs.getString("profissional"));
        	enc.setLocal(this.rs.getString("local"));
        	enc.setCidadao(this.rs.getString("cidadao"));
        	enc.setData(this.rs.getDate("data"));
        	
        	listEnc.add(enc);
        }
        pront.setEncaminhamentos(listEnc);
        
        
        // Consulta - Atendimento Coletivo
        this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlGrupos(), this.params, this.conn);
        // ativo is read with getBoolean, so NULL becomes false.
        List<AtendimentoColetivo> listGrupo = new ArrayList<AtendimentoColetivo>();
        while (this.rs.next()) {
        	AtendimentoColetivo atend = new AtendimentoColetivo();
        	atend.setUnidade(this.rs.getString("unidade"));
        	atend.setGrupo(this.rs.getString("grupo"));
        	atend.setAtivo(this.rs.getBoolean("ativo"));
        	atend.setDataInsercao(this.rs.getDate("data"));
        	atend.setCidadao(this.rs.getString("cidadao"));
        	
        	listGrupo.add(atend);
        }
        pront.setGrupos(listGrupo);
        
        // Consulta - Composicao Familiar
        this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlComposicaoFamiliar(), this.params, this.conn);
        // Amounts and ages read with getInt or getDouble become 0 when NULL, so a member with no
        // income shows 0.0.
        List<PessoaFamilia> listPesf = new ArrayList<PessoaFamilia>();
        while (this.rs.next()) {
        	PessoaFamilia pesf = new PessoaFamilia();
        	pesf.setOrdem(this.rs.getInt("ordem"));
        	pesf.setParentesco(this.rs.getString("parentesco"));
        	pesf.setNome(this.rs.getString("nome"));
        	pesf.setSexo(this.rs.getString("sexo"));
        	pesf.setDataNascimento(this.rs.getDate("data_nascimento"));
        	pesf.setDeficiencia(this.rs.getBoolean("deficiencia"));
        	pesf.setIdade(this.rs.getInt("idade"));
        	pesf.setAlfabetizado(this.rs.getBoolean("alfabetizado"));
        	pesf.setEstudante(this.rs.getBoolean("estuda"));
        	pesf.setEscolaridade(this.rs.getString("escolaridade"));
        	pesf.setCtps(this.rs.getBoolean("possui_ctps"));
        	pesf.setCondicaoOcupacao(this.rs.getString("condicao_ocupacao"));
        	pesf.setPossuiQualificacao(this.rs.getBoolean("possui_qualificacao"));
        	pesf.setQualificacao(this.rs.getString("qualificacao"));
        	pesf.setRendaMensal(this.rs.getDouble("renda_mensal"));
        	pesf.setTipoDeficiencia(this.rs.getString("tipo_deficiencia"));
        	pesf.setCuidadoConstante(this.rs.getBoolean("cuidado_constante"));
        	pesf.setResponsavelCuidado(this.rs.getString("resp_cuidado"));
        	
        	listPesf.add(pesf);
        }
        pront.setComposicaoFamiliar(listPesf);
  
        
        // Consulta - Perfil Etario(Faixa Etaria)
        this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlPerfilEtario(), this.params, this.conn);
        // Age-band counts are copied as the SQL returns them. No band is added here for counts
        // that are missing.
        List<FaixaEtaria> listFaxEt = new ArrayList<FaixaEtaria>();
        while (this.rs.next()) {
        	FaixaEtaria faxEt = new FaixaEtaria();
        	faxEt.setFaixaEtaria(this.rs.getString("faixa_etaria"));
        	faxEt.setQtdeFamiliares(this.rs.getInt("qtdeFamiliares"));
        	listFaxEt.add(faxEt);
        }
        pront.setFaixaEtaria(listFaxEt);
        
        
        
        // Consulta - Especificidades da Familia
        this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlEspecificidadesFamilia(), this.params, this.conn);
        // The loop sets scalar fields on pront, so when several rows come back, the last row's
        // values win.
        while (this.rs.next()) {
        	pront.setSituacaoRua(this.rs.getBoolean("aspses_fam_situacao_rua"));
        	pront.setFamiliaQuilombola(this.rs.getBoolean("aspses_fam_quilombada"));
        	pront.setFamiliaRibeirinha(this.rs.getBoolean("aspses_fam_ribeirinha"));
        	pront.setFamiliaCigana(this.rs.getBoolean("aspses_fam_cigana"));
        	pront.setFamiliaIndigenaResidente(this.rs.getBoolean("aspses_fam_indigena_residente"));
        	pront.setFamiliaIndigenaResidenteEtnia(this.rs.getString("aspses_fam_indigena_retnia"));
        	pront.setFamiliaIndigenaNaoResidente(this.rs.getBoolean("aspses_fam_indigena_nresidente"));
        	pront.setFamiliaIndigenaNaoResidenteEtnia(this.rs.getString("aspses_fam_indigena_nretnia"));
        	pront.setFamiliaOutras(this.rs.getBoolean("aspses_outros"));
        }
        
        // Consulta - Observação Comp. Familiar
        this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlComposicaoFamiliarObservacao(), this.params, this.conn);
        // This observation list is reassigned for each later observation section. Every section
        // gets a new ArrayList, so lists already given to pront are left untouched.
        List<Observacao> obs = new ArrayList<Observacao>();
        while (this.rs.next()) {
        	Observacao obsFam = new Observacao();
        	obsFam.setData(this.rs.getDate("data"));
        	obsFam.setObservacao(this.rs.getString("observacao"));
        	obsFam.setResponsavel(this.rs.getString("responsavel"));
        	
        	obs.add(obsFam);
        }
        pront.setObsCompFamiliar(obs);
        
        
        // Consulta - Condições Habitacionais
        this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlCondicoesHabitacionais(), this.params, this.conn);
        // Unlike the reference person, the housing conditions object is always set, and it stays
        // empty when no row exists.
        CondicoesHabitacionais condHab = new CondicoesHabitacionais();
        if(this.rs.next()) {
        	condHab.setTipoResidencia(this.rs.getString("aspsch_tipo_residencia"));
        	condHab.setMaterialResidencia(this.rs.getString("aspsch_material"));
        	condHab.setAcessoEnergia(this.rs.getString("aspsch_acesso_energia"));
        	condHab.setPossuiAgua(this.rs.getBoolean("aspsch_possui_agua"));
        	condHab.setFormaAbastecimento(this.rs.getString("aspsch_forma_abastecimento"));
        	condHab.setEscoamentoSanitario(this.rs.getString("aspsch_escoamento_sanit"));
        	condHab.setColetaLixo(this.rs.getString("aspsch_coleta_lixo"));
        	condHab.setNumeroComodos(this.rs.getInt("aspsch_num_comodos"));
        	condHab.setNumeroComodosUtilizados(this.rs.getInt("aspsch_num_comodos_utilizado"));
        	condHab.setNumeroPessoasComodo(this.rs.getInt("aspsch_num_pessoas_comodos"));
        	condHab.setAcessibilidade(this.rs.getString("aspsch_acessibilidade"));
        	condHab.setDomAreaRisco(this.rs.getBoolean("aspsch_domicilio_area_risco"));
        	condHab.setDomAreaGeografica(this.rs.getBoolean("aspsch_domicilio_area_geografica"));
        	condHab.setDomAreaConflito(this.rs.getBoolean("aspsch_domicilio_area_conflito"));
        }
        
        pront.setCondicoesHabitacionais(condHab);
        
        // Consulta - Observação Condições Habitacionais
        this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlCondicoesHabitacionaisObservacao(), this.params, this.conn);
        // A new list, so the housing observations do not mix with the family-composition
        // observations already stored.
        obs = new ArrayList<Observacao>();
        while (this.rs.next()) {
        	Observacao obsHab = new Observacao();
        	obsHab.setData(this.rs.getDate("data"));
        	obsHab.setObservacao(this.rs.getString("observacao"));
        	obsHab.setResponsavel(this.rs.getString("responsavel"));
        	
        	obs.add(obsHab);
        }
        pront.setObsHabitacionais(obs);
        
        
        // Consulta - Vulnerabilidade Educacional
        this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlVulnerabilidadeEducacionalNaoFreqEsc(), this.params, this.conn);
        // Counts of people not attending school, by age band, straight from the query.
        List<NaoFrequentaEscola> naoFrequentaEscola = new ArrayList<NaoFrequentaEscola>();
        while (this.rs.next()) {
        	NaoFrequentaEscola nFreqEsc = new NaoFrequentaEscola();
        	nFreqEsc.setFaixaEtaria(this.rs.getString("faixa_etaria"));
        	nFreqEsc.setQtdeNFreqEscola(this.rs.getInt("qtdeNFreqEsc"));
        	naoFrequentaEscola.add(nFreqEsc);
        } 
        pront.setNaoFrequentaEscola(naoFrequentaEscola);
        

        // This second educational query reuses the same params and reads illiteracy counts by age
        // band.
        this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlVulnerabilidadeEducacionalAnalfabeto(), this.params, this.conn);
        List<Analfabeto> analfabetos = new ArrayList<Analfabeto>();
        while (this.rs.next()) {
        	Analfabeto analf = new Analfabeto();
        	analf.setFaixaEtaria(this.rs.getString("faixa_etaria"));
        	analf.setQtdeAnalfabeto(this.rs.getInt("qtdeAnalfabeto"));
        	analfabetos.add(analf);
        } 
        pront.setAnalfabeto(analfabetos);
        
        
        // Consulta - Condições Educacionais Descrição dos Programas
        this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlCondicoesEducacionaisDescPrograma(), this.params, this.conn);
        // Program conditions are kept in query order, with dates read through getDate.
        List<CondicoesEducacionais> listCondEduc = new ArrayList<CondicoesEducacionais>();
        while (this.rs.next()) {
        	CondicoesEducacionais condEduc = new CondicoesEducacionais();
        	condEduc.setDataOcorrencia(this.rs.getDate("data_ocorrencia"));
        	condEduc.setEfeito(this.rs.getString("efeito"));
        	condEduc.setSuspenso(this.rs.getBoolean("suspenso"));
        	condEduc.setDataCadastro(this.rs.getDate("data_cadastro"));
        	condEduc.setNome(this.rs.getString("nome"));
        	listCondEduc.add(condEduc);
        } 
        pront.setCondicoesEducacionais(listCondEduc);
        

        // Consulta - Condições Educacionais Observação
        this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlObsCondicoesEducacionais(), this.params, this.conn);
        obs = new ArrayList<Observacao>();
        while (this.rs.next()) {
        	Observacao obsEdu = new Observacao();
        	obsEdu.setData(this.rs.getDate("data"));
        	obsEdu.setObservacao(this.rs.getString("observacao"));
        	obsEdu.setResponsavel(this.rs.getString("responsavel"));
        	
        	obs.add(obsEdu);
        }
        pront.setObsEducacionais(obs);
        
        // Consulta - Anotações sobre situação de renda e programas de transferência de renda - Programas Família
        this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlAnotProgramasFamilia(), this.params, this.conn);
        // Family-level transfer programs. valor_recebido reads as 0.0 when NULL.
        List<AnotacoesProgramasFamilia> listAnotFam = new ArrayList<AnotacoesProgramasFamilia>();
        while (this.rs.next()) {
        	AnotacoesProgramasFamilia anotProgFam = new AnotacoesProgramasFamilia();
        	anotProgFam.setProgramaNome(this.rs.getString("programa_nome"));
        	anotProgFam.setValorRecebido(this.rs.getDouble("valor_recebido"));
        	anotProgFam.setDataInicio(this.rs.getDate("data_inicio"));
        	anotProgFam.setDataFinal(this.rs.getDate("data_final"));
        	listAnotFam.add(anotProgFam);
        } 
        pront.setAnotacoesProgramasFamilia(listAnotFam);
        
        // Consulta - Anotações sobre situação de renda e programas de transferência de renda - Programas Cidadão
        this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlAnotProgramasCidadao(), this.params, this.conn);
        // Citizen-level programs carry the member's name as well as the same program fields as the
        // family list.
        List<AnotacoesProgramasCidadao> listAnotCid = new ArrayList<AnotacoesProgramasCidadao>();
        while (this.rs.next()) {
        	AnotacoesProgramasCidadao anotProgCid = new AnotacoesProgramasCidadao();
        	anotProgCid.setProgramaNome(this.rs.getString("programa_nome"));
        	anotProgCid.setValorRecebido(this.rs.getDouble("valor_recebido"));
        	anotProgCid.setDataInicio(this.rs.getDate("data_inicio"));
        	anotProgCid.setDataFinal(this.rs.getDate("data_final"));
        	anotProgCid.setNome(this.rs.getString("nome"));
        	listAnotCid.add(anotProgCid);
        } 
        pront.setAnotacoesProgramasCidadao(listAnotCid);
        
        // Consulta - Renda familiar por Programas de transferencia
        Double rendaFamiliarProgramas = 0D;
        // Both totals start at 0 so the sums below still work when the first query returns no row.
        Double rendaPerCapitaProgramas = 0D;
        // renda_progs is the income from transfer programs. It stays 0 when there is no row.
        this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlInfRendaFamiliar(), this.params, this.conn);
        if(this.rs.next()) {
        	rendaFamiliarProgramas = this.rs.getDouble("renda_progs");
        }
        
        // Member count, family income and the per-capita figure computed in SQL are stored exactly
        // as returned.
        this.rs = Util.subResultSet(ProntuarioSuasScript.getsqlRendaFamiliar(), this.params, this.conn);
        if(this.rs.next()) {
        	pront.setQtdMembros(this.rs.getInt("qtd_membros"));
        	pront.setRendaFamiliar(this.rs.getDouble("renda_familia"));
        	pront.setRendaPerCapita(this.rs.getDouble("renda_percapita"));
        }
        
        // Program income is added to family income. For example, renda_progs 300 and renda_familia
        // 1200 give 1500.
        rendaFamiliarProgramas = rendaFamiliarProgramas + pront.getRendaFamiliar();
        // Continuing the example, 3 members give 1500 / 3 = 500. This is double division, so 0
        // members yields Infinity, or NaN when the total is also 0, rather than an exception. A
        // null from getQtdMembros throws NullPointerException on intValue.
        rendaPerCapitaProgramas = rendaFamiliarProgramas/pront.getQtdMembros().intValue();

        // Both program-inclusive figures are stored next to the SQL-only figures set above.
        pront.setRendaFamiliarProgramas(rendaFamiliarProgramas);
        pront.setRendaPerCapitaProgramas(rendaPerCapitaProgramas);

        // Consulta - Condições de trabalho/ocupação Observações
        this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlObsCondTrabalho(), this.params, this.conn);
        // Work and occupation observations, each in a new list.
        obs = new ArrayList<Observacao>();
        while (this.rs.next()) {
        	Observacao obsConT = new Observacao();
        	obsConT.setData(this.rs.getDate("data"));
        	obsConT.setObservacao(this.rs.getString("observacao"));
        	obsConT.setResponsavel(this.rs.getString("responsavel"));
        	
        	obs.add(obsConT);
        }
        pront.setObsTrabalho(obs);
        
        // Consulta - Anotações sobre cuidado, saúde, dependência e uso de substâncias 
        this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlAnotSaudeFamilia(), this.params, this.conn);
        
        // The health notes object is created and set only when a row exists. With no row, pront
        // keeps its default.
        if(this.rs.next()) {
            AnotacoesSaude ant = new AnotacoesSaude();
            ant.setCuidadoConstante(rs.getBoolean("cuidado_constante"));
            ant.setResponsavelCuidado(rs.getString("responsavel_cuidado"));
            ant.setInsegurancaAlimentar(rs.getBoolean("inseguranca_alimentar"));
            ant.setInsegurancaAlimentarData(rs.getDate("inseguranca_alimentar_data"));
            ant.setDoencaGrave(rs.getBoolean("doenca_grave"));
            ant.setTipoDoencaGrave(rs.getString("tipo_doenca_grave"));
            ant.setRemedioControlado(rs.getBoolean("remedio_controlado"));
            ant.setAlcoolatra(rs.getBoolean("alcoolatra"));
            ant.setAlcoolatraData(rs.getDate("alcoolatra_data"));
            ant.setDrogado(rs.getBoolean("drogado"));
            ant.setTipoDroga(rs.getString("tipo_droga"));
            ant.setDrogadoData(rs.getDate("drogado_data"));
            pront.setAnotacoesSaude(ant);
        }

        // Consulta - Gestantes
        this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlGestante(), this.params, this.conn);
        // Pregnancy rows are kept in query order, with ordem copied from the column.
        List<Gestante> listGest = new ArrayList<Gestante>();
        while (this.rs.next()) {
        	Gestante gest = new Gestante();
        	gest.setOrdem(this.rs.getInt("ordem"));
        	gest.setNome(this.rs.getString("nome"));
        	gest.setMesesGestacao(this.rs.getInt("meses_gestacao"));
        	gest.setPreNatal(this.rs.getBoolean("pre_natal"));
        	gest.setData(this.rs.getDate("data"));
        	listGest.add(gest);
        }
        pront.setGestante(listGest);

        // Consulta - Anotações sobre cuidado, saúde, dependência e uso de substâncias  - Observações
        this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlObsSaudeFam(), this.params, this.conn);
        obs = new ArrayList<Observacao>();
        while (this.rs.next()) {
        	Observacao obsSau = new Observacao();
        	obsSau.setData(this.rs.getDate("data"));
        	obsSau.setObservacao(this.rs.getString("observacao"));
        	obsSau.setResponsavel(this.rs.getString("responsavel"));
        	
        	obs.add(obsSau);
        }
        pront.setObsSaudeFamilia(obs);
        
        // Consulta - Questões sobre a convivência familiar e comunitária
        this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlConvivencia(), this.params, this.conn);
        // A new ConvivenciaFamiliar is built for each row and set on pront, so only the last row
        // survives.
        while (this.rs.next()) {
        	ConvivenciaFamiliar conv = new ConvivenciaFamiliar();
        	
        	conv.setAnosEstado(this.rs.getInt("aspscf_anos_estado"));
        	conv.setSempreResEstado(this.rs.getBoolean("aspscf_res_estado"));
        	conv.setAnosMunicipio(this.rs.getInt("aspscf_anos_municipio"));
        	conv.setSempreResMunicipio(this.rs.getBoolean("aspscf_res_municipio"));
        	conv.setAnosBairro(this.rs.getInt("aspscf_anos_bairro"));
        	conv.setSempreResBairro(this.rs.getBoolean("aspscf_res_bairro"));
        	conv.setAmeacadaComunidade(this.rs.getBoolean("aspscf_ameacada"));
        	conv.setParentesRede(this.rs.getBoolean("aspscf_parente_rede"));
        	conv.setVizinhosRede(this.rs.getBoolean("aspscf_vizinho_rede"));
        	conv.setGrupoRede(this.rs.getBoolean("aspscf_grupo_rede"));
        	conv.setParticipaMovimento(this.rs.getBoolean("aspscf_movimento"));
        	conv.setCriancaLazer(this.rs.getBoolean("aspscf_crianca_lazer"));
        	conv.setIdosoLazer(this.rs.getBoolean("aspscf_idoso_lazer"));
        	conv.setCompanhia(this.rs.getBoolean("aspscf_companhia"));
        	conv.setConflito(this.rs.getString("aspscf_conflito"));
        	conv.setRelConjugal(this.rs.getString("aspscf_rel_conjugal"));
        	conv.setRelFamiliar(this.rs.getString("aspscf_rel_familiar"));
        	conv.setRelIrmaos(this.rs.getString("aspscf_rel_irmaos"));
        	
        	pront.setConvivenciaFamiliar(conv);
        }

        
        // Consulta - Questões sobre a convivência familiar e comunitária Observações
        this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlConvivenciaObs(), this.params, this.conn);
        // Observations for the family and community living section.
        obs = new ArrayList<Observacao>();
        while (this.rs.next()) {
        	Observacao obsConv = new Observacao();
        	obsConv.setData(this.rs.getDate("data"));
        	obsConv.setObservacao(this.rs.getString("observacao"));
        	obsConv.setResponsavel(this.rs.getString("responsavel"));
        	
        	obs.add(obsConv);
        }
        pront.setObsConvivencia(obs);
        
        
        // The CREAS-only sections depend on the unit type supplied in the filter. A null type
        // skips them and leaves tipoUnidade unset on pront.
        if(filter.getTipoUnidade() != null) {
        	pront.setTipoUnidade(filter.getTipoUnidade());
        	
        	// contains is case-sensitive and matches anywhere in the text, so any type string
        	// containing "CREAS" runs the five extra queries below.
        	if(filter.getTipoUnidade().contains("CREAS")) {
	        	// Consulta - Registros de violação de direitos
	        	this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlRegistrosViolacao(), this.params, this.conn);
	        	// Records of rights violations; persiste reads as false when NULL.
	        	List<RegistroViolacao> listRegVio = new ArrayList<RegistroViolacao>();
		
	        	while (this.rs.next()) {
	        		RegistroViolacao reg = new RegistroViolacao();
	        		reg.setPersiste(this.rs.getBoolean("persiste"));
	        		reg.setDataInicio(this.rs.getDate("data_inicio"));
	        		reg.setDataFinal(this.rs.getDate("data_final"));
	        		reg.setNome(this.rs.getString("nome"));
	        		reg.setSituacao(this.rs.getString("situacao"));
	        		listRegVio.add(reg);
	        	}
	        	pront.setRegistroViolacao(listRegVio);
	        	
	        	
	        	// Consulta - História de Acolhimentos
	        	this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlHistAcolhimento(), this.params, this.conn);
	        	// Placement history rows, kept in the order the query returns them.
	        	List<HistoricoAcolhimento> listHist = new ArrayList<HistoricoAcolhimento>();
	        	while (this.rs.next()) {
	        		HistoricoAcolhimento hist = new HistoricoAcolhimento();
	        		hist.setOrdem(this.rs.getInt("ordem"));
	        		hist.setNome(this.rs.getString("nome"));
	        		hist.setMotivo(this.rs.getString("motivo"));
	        		hist.setDataInicio(this.rs.getDate("data_inicio"));
	        		hist.setDataFinal(this.rs.getDate("data_final"));
	        		listHist.add(hist);
	        	}
	        	pront.setHistoricoAcolhimento(listHist);
	        	
	        	
	        	// Consulta - Medida Socioeducativa
	        	this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlMedSocEduc(), this.params, this.conn);
	        	// Socio-educational measures; atendido_creas reads as false when NULL.
	        	List<MedidaSocioEducativa> listMed = new ArrayList<MedidaSocioEducativa>();
	        	while (this.rs.next()) {
	        		MedidaSocioEducativa med = new MedidaSocioEducativa();
	        		med.setOrdem(this.rs.getInt("ordem"));
	        		med.setNome(this.rs.getString("nome"));
	        		med.setMedidaSocioeducativa(this.rs.getString("medida_socioeducativa"));
	        		med.setProcesso(this.rs.getString("processo"));
	        		med.setDataInicio(this.rs.getDate("data_inicio"));
	        		med.setDataFinal(this.rs.getDate("data_final"));
	        		med.setAtendidoCreas(this.rs.getBoolean("atendido_creas"));
	        		listMed.add(med);
	        	}
	        	pront.setMedidaSocioEducativa(listMed);
	        	
	        	
	        	
	        	// Consulta - Medida Socioeducativa - Observações
	        	this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlMedSocEducObs(), this.params, this.conn);
	        	// Each CREAS observation section also gets a new list.
	        	obs = new ArrayList<Observacao>();
	        	while (this.rs.next()) {
	        		Observacao obsMed = new Observacao();
	        		obsMed.setData(this.rs.getDate("data"));
	        		obsMed.setObservacao(this.rs.getString("observacao"));
	        		obsMed.setResponsavel(this.rs.getString("responsavel"));
	        		
	        		obs.add(obsMed);
	        	}
	        	pront.setObsMedSocEduc(obs);
	        	
	        	
	        	// Consulta - Histórico de Acolhimento - Observações
	        	this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlHistAcolObs(), this.params, this.conn);
	        	// The placement-history observations are stored on pront through
	        	// setObsHistAlcoolismo.
	        	obs = new ArrayList<Observacao>();
	        	while (this.rs.next()) {
	        		Observacao obsHist = new Observacao();
	        		obsHist.setData(this.rs.getDate("data"));
	        		obsHist.setObservacao(this.rs.getString("observacao"));
	        		obsHist.setResponsavel(this.rs.getString("responsavel"));
	        		
	        		obs.add(obsHist);
	        	}
	        	pront.setObsHistAlcoolismo(obs);
	        	
	        	
	        	// Consulta - Registros de violação de direitos - Observações
	        	this.rs = Util.subResultSet(ProntuarioSuasScript.getSqlViolacaoObs(), this.params, this.conn);
	        	// Violation observations are the last query that runs on the shared connection.
	        	obs = new ArrayList<Observacao>();
	        	while (this.rs.next()) {
	        		Observacao obsViol = new Observacao();
	        		obsViol.setData(this.rs.getDate("data"));
	        		obsViol.setObservacao(this.rs.getString("observacao"));
	        		obsViol.setResponsavel(this.rs.getString("responsavel"));
	        		
	        		obs.add(obsViol);
	        	}
	        	pront.setObsViolacao(obs);
        	}
        }
    	
        // pront is added only after every section has been filled, so the report always gets
        // exactly one record.
        data.add(pront);

        // Same caller-name lookup as the other reports. It runs inside the try, so the connection
        // is still open while the PDF is generated.
        String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
        String titulo = "Relatório Prontuário SUAS";
    	
        creator = new JasperCreator(SistemaEnum.SOCIAL, filename, titulo, data, filter.getTpRel());
        creator.setFiltro(FormatFilters.filterProntuarioSuas(filter));
        creator.gerarPdf();
        } finally {
        	// Runs whether the queries and PDF generation succeed or throw, so the connection
        	// opened above is always released once it exists.
        	this.conn.close();
        }
    }


	@Override
	public void beneficiosPorAtendente(BeneficiosPorAtendenteFilter filter) throws Exception {
		// The period and the logged-in user are always written. The date values are converted
		// through Util.dateToTimeStamp first.
		params.put("dtInicial", Util.dateToTimeStamp(filter.getDtInicial()));
		params.put("dtFinal", Util.dateToTimeStamp(filter.getDtFinal()));	
		params.put("usrLogado", filter.getUsrLogado());	
		
		// Unit, professional and benefit are optional keys, written only when the filter has them.
		// Otherwise the values left from earlier calls remain.
		if (filter.getUniCodigo() != null) {
			params.put("unidade", filter.getUniCodigo());					
		}
		
		if (filter.getProfissional() != null) {
			params.put("profissional", filter.getProfissional());		
		}
		
		if (filter.getBeneficio() != null) {
			params.put("beneficio", filter.getBeneficio());
		}

		// getSql receives the same filter, so the statement text and these optional keys are
		// driven by the same filter fields.
		rs = Util.resolveResultSet(BeneficiosPorAtendenteScript.getSql(filter), params);
		
		List<BeneficiosPorAtendente> data = new ArrayList<BeneficiosPorAtendente>();
		
		while (rs.next()) {
			BeneficiosPorAtendente ben = new BeneficiosPorAtendente();
			ben.setDataCadastro(rs.getDate("data_cadastro"));
			ben.setDataEntrega(rs.getDate("data_entrega"));
			ben.setUnidade(rs.getString("unidade"));
			ben.setProfissional(rs.getString("atendente"));
			ben.setCidadao(rs.getString("beneficiario"));
			ben.setBeneficio(rs.getString("beneficio"));
			// concedido is read as text here, while the benefit items in prontuarioSuas read a
			// concedido column as boolean.
			ben.setConcedido(rs.getString("concedido"));
			// quantidade reads as 0 when NULL.
			ben.setQuantidade(rs.getInt("quantidade"));
			ben.setEstabelecimento(rs.getString("estabelecimento"));
			data.add(ben);	
		}
		
		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		String titulo = "Relatório de Benefícios por Atendente";
		creator = new JasperCreator(SistemaEnum.SOCIAL, filename, titulo, data, filter.getTpRel());
		creator.setFiltro(FormatFilters.filterBeneficiosPorAtendente(filter));
		creator.gerarPdf();		
		
	}

	@Override
	public void cidadaosCadastrados(CidadaosCadastradosFilter filter) throws Exception {
		// The unit code is always written, even when null. The other four keys are optional.
		params.put("uniCodigo", filter.getUniCodigo());
		
		if (filter.getProfissional()!= null) {
			params.put("profissional", filter.getProfissional());
		}
		if (filter.getDtInicial()!= null) {
			params.put("dtInicial", Util.dateToTimeStamp(filter.getDtInicial()));
		}
		if (filter.getDtFinal()!= null) {
			params.put("dtFinal", Util.dateToTimeStamp(filter.getDtFinal()));
		}
		if (filter.getCidadao()!= null) {
			params.put("cidadao", filter.getCidadao());
		}
		
		// The script builds the statement from the filter, matching the optional keys written
		// above.
		rs = Util.resolveResultSet(CidadaosCadastradosScript.getSqlCidadaosCadastrados(filter), params);
		
		List<CidadaosCadastrados> data = new ArrayList<CidadaosCadastrados>();
		
		while (rs.next()) {
			CidadaosCadastrados cidadaos = new CidadaosCadastrados();
			cidadaos.setCidadao(rs.getString("usuNome"));
			cidadaos.setDataCadastro(rs.getDate("dataCadastro"));
			cidadaos.setUnidade(rs.getString("nomeUnidade"));
			cidadaos.setProfissional(rs.getString("nomeProfissional"));
			data.add(cidadaos);	
		}
		
		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		
		String titulo = "Cidadãos Cadastrados";
		// This report always uses TipoRelEnum.SINTETICO, whatever type the filter carries.
		creator = new JasperCreator(SistemaEnum.SOCIAL, filename, titulo, data, TipoRelEnum.SINTETICO);
		creator.setFiltro(FormatFilters.filterCidadaosCadastrados(filter));
		creator.gerarPdf();
	}

	@Override
	public void atividadeColetivaProfissional(AtividadeColetivaProfissionalFilter filter) throws Exception {
		// Period and unit are always written. The unit key is stored even when getUniCodigo is
		// null.
		params.put("dtInicial", Util.dateToTimeStamp(filter.getDtInicial()));
		params.put("dtFinal", Util.dateToTimeStamp(filter.getDtFinal()));	
		params.put("unidade", filter.getUniCodigo());	
		
		if (filter.getProfissional()!= null) {
			params.put("profissional", filter.getProfissional());
		}
		// ativo is optional. When it is absent, any earlier value under this key stays in params.
		if(filter.getAtivo() != null) {
			params.put("ativo", filter.getAtivo());
		}

		rs = Util.resolveResultSet(AtividadeColetivaProfissionalScript.getSql(filter), params);
		
		List<AtividadeColetivaProfissional> data = new ArrayList<AtividadeColetivaProfissional>();
		
		while (rs.next()) {
			AtividadeColetivaProfissional atv = new AtividadeColetivaProfissional();
			atv.setUnidade(rs.getString("unidade"));
			atv.setGrupo(rs.getString("grupo"));
			atv.setProfissional(rs.getString("profissional"));
			atv.setEncontro(rs.getString("encontro"));
			atv.setDataEncontro(rs.getDate("dt_encontro"));
			// Start and end times are read as full timestamps, not as Time values as in
			// ataReuniao.
			atv.setHoraInicio(rs.getTimestamp("hr_inicial"));
			atv.setHoraFinal(rs.getTimestamp("hr_final"));
			atv.setQtdeParticipantes(rs.getInt("qtd_participantes"));
			// Citizen name, birth date and NIS are read only for the analytic layout. A null
			// report type throws NullPointerException here on the first row.
			if (filter.getTpRel().equals(TipoRelEnum.ANALITICO)) {
				atv.setCidadao(rs.getString("cidadao"));
				atv.setDtNascimento(rs.getDate("dt_nasc"));
				atv.setNis(rs.getString("nis"));
			} 
			// In the summary layout the citizen fields stay unset, and each row carries only
			// group-level data and the participant count.
			data.add(atv);	
		}
		
		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		
		String titulo = "Relatório Atividade Coletiva por Profissional";
		creator = new JasperCreator(SistemaEnum.SOCIAL, filename, titulo, data, filter.getTpRel());
		creator.setFiltro(FormatFilters.filterAtividadeColetivaProfissional(filter));
		creator.gerarPdf();
	}

	@Override
	public void atendimentoBasico(AtendimentoBasicoFilter filter) throws Exception {
		params.put("dtInicial", Util.dateToTimeStamp(filter.getDtInicial()));
		params.put("dtFinal", Util.dateToTimeStamp(filter.getDtFinal()));
		// The unit key is always written. Professional and motivo are optional keys.
		params.put("unidade", filter.getUniCodigo());
		
		if (filter.getProfissional() != null) {
			params.put("profissional", filter.getProfissional());
		}
		
		if (filter.getMotivo() != null) {
			params.put("motivo", filter.getMotivo());
		}
		
		rs = Util.resolveResultSet(AtendimentoBasicoScript.getSql(filter), params);
		
		List<AtendimentoBasico> data = new ArrayList<AtendimentoBasico>();
		
		while (rs.next()) {
			AtendimentoBasico atb = new AtendimentoBasico();
			atb.setUnidade(rs.getString("unidade"));
			atb.setMotivo(rs.getString("motivo"));
			atb.setTipoAtendimento(rs.getString("tipo_atendimento"));
			
			// The analytic layout reads per-visit columns. Any other type reads only the
			// qtd_atendimentos total, so the two layouts expect different result columns from the
			// script.
			if (filter.getTpRel().equals(TipoRelEnum.ANALITICO)) {
				atb.setProfissional(rs.getString("profissional"));
				atb.setData(rs.getDate("data"));
				atb.setCidadao(rs.getString("cidadao"));
			} else {
				// qtd_atendimentos reads as 0 when NULL.
				atb.setQtdAtendimentos(rs.getInt("qtd_atendimentos"));
			}
			
			data.add(atb);	
		}
		
		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		
		String titulo = "Relatório de Atendimentos Básicos";
		// The filter's report type goes to JasperCreator, so the same type chooses both the
		// columns read above and the layout generated.
		creator = new JasperCreator(SistemaEnum.SOCIAL, filename, titulo, data, filter.getTpRel());
		creator.setFiltro(FormatFilters.filterAtendimentoBasico(filter));
		creator.gerarPdf();
	}
    
    
}
